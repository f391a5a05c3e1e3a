/*
 * Mutable holder of two boolean flags, both false until they are assigned.
 */
package navigation;

public final class FlagPair {
    public boolean firstFlag;
    public boolean secondFlag;
}
