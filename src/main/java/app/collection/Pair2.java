/*
 * Holds two values in final fields that are set only by the constructor.
 */
package app.collection;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
