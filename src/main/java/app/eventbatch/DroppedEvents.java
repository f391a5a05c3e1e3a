/*
 * Immutable value pairing a count of dropped log events with the reason they were dropped. The
 * getters only return the final fields set in the constructor.
 */
package app.eventbatch;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;

public final class DroppedEvents {
    public final long count;
    public final LogEventDropped$Reason reason;

    public DroppedEvents(final long count, final LogEventDropped$Reason reason) {
        super();
        this.count = count;
        this.reason = reason;
    }
    public final long getCount() {
        return this.count;
    }

    public final LogEventDropped$Reason getReason() {
        return this.reason;
    }
}
