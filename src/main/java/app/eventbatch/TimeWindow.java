/*
 * Immutable pair of start and end times in milliseconds, stored exactly as passed in.
 */
package app.eventbatch;

public final class TimeWindow {
    public final long startMillis;
    public final long endMillis;

    public TimeWindow(final long startMillis, final long endMillis) {
        super();
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
