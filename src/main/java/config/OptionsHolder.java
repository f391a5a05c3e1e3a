/*
 * Exposes one shared OptionsHolderCompanion instance through the static Companion field.
 */
package config;

public final class OptionsHolder {
    public static final OptionsHolderCompanion Companion = new OptionsHolderCompanion();
}
