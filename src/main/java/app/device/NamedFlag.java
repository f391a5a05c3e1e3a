/*
 * Holds an immutable pair of a name and an enabled flag.
 */
package app.device;

public final class NamedFlag {
    public final boolean enabled;
    public final String name;
    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
