/*
 * Mutable holder of two ints, both zero until they are assigned.
 */
package navigation;

public final class IntPair {
    public int first;
    public int second;
}
