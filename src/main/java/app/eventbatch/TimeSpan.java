/*
 * Immutable pair of start and end times in milliseconds. The constructor does not check their
 * order.
 */
package app.eventbatch;

public final class TimeSpan {
    public final long startMillis;
    public final long endMillis;

    public TimeSpan(final long startMillis, final long endMillis) {
        super();
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
