/*
 * Wraps one int value, fixed at construction and exposed as a public field.
 */
package app.eventstore;

public final class SequenceNumber {
    public final int value;

    public SequenceNumber(int value) {
        this.value = value;
    }
}
