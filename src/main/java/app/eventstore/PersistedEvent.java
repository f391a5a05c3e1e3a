/*
 * Value object that ties a stored row id to its transport context and event. Equality and hashing
 * cover all three fields, and toString prints them in the same order.
 */
package app.eventstore;

import app.transport.EventInternal;
import app.transport.TransportContext;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof PersistedEvent) {
                PersistedEvent other = (PersistedEvent) o;
                // Both reference fields are dereferenced here and in hashCode, so both methods
                // need them to be non-null.
                if (id == other.id && transportContext.equals(other.transportContext) && event.equals(other.event)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The hash folds the long id into 32 bits, then for each field XORs in its hash and
        // multiplies by 1000003.
        return (((int) (id ^ id >>> 32) ^ 0xf4243) * 1000003 ^ transportContext.hashCode()) * 1000003 ^ event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + id + ", transportContext=" + transportContext + ", event=" + event + "}";
    }
}
