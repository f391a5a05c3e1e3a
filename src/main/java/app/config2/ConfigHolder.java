/*
 * Exposes one shared ConfigCompanion instance, created when the class is first initialized.
 */
package app.config2;

public abstract class ConfigHolder {
    public static final ConfigCompanion Companion = new ConfigCompanion();
}
