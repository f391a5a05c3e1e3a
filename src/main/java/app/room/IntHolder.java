/*
 * Wraps one int in an immutable object whose value is fixed at construction.
 */
package app.room;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
