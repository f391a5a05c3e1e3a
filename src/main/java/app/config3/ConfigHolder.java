/*
 * Holds one shared ConfigCompanion instance in the static Companion field.
 */
package app.config3;

public final class ConfigHolder {

    // companion object
    public static final ConfigCompanion Companion = new ConfigCompanion();
}
