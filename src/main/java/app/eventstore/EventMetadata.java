/*
 * Immutable pair of two strings, each set once in the constructor.
 */
package app.eventstore;

public final class EventMetadata {
    public final String first;
    public final String second;

    public EventMetadata(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
