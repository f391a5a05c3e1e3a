/*
 * Sets DEFAULT_VALUE to 0, and its static block initializes Registry by reading
 * Registry.Companion.
 */
package app.state;

public abstract class Constants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        RegistryCompanion companion = Registry.Companion;
    }
}
