/*
 * Exposes one shared ResourceHolderCompanion instance through the static Companion field.
 */
package config;

public final class ResourceHolder {
    public static final ResourceHolderCompanion Companion = new ResourceHolderCompanion();
}
