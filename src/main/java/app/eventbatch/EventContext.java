/*
 * Immutable wrapper that carries a single time window for an event batch.
 */
package app.eventbatch;

public final class EventContext {
    public final TimeWindow timeWindow;

    public EventContext(final TimeWindow timeWindow) {
        super();
        this.timeWindow = timeWindow;
    }
}
