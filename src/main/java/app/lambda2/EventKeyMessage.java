/*
 * Builds a log line that reports whether an event key matched the ephemeral-event set. The string
 * is assembled only when invoke is called, not at construction, and the set appears through its
 * own toString.
 */
package app.lambda2;

import java.util.Set;

public final class EventKeyMessage implements functions.Supplier2 {
    public final String eventKey;
    public final Set ephemeralEvents;
    public final boolean matched;

    public EventKeyMessage(String eventKey, Set ephemeralEvents, boolean matched) {
        this.eventKey = eventKey;
        this.ephemeralEvents = ephemeralEvents;
        this.matched = matched;
    }

    @Override
    public final Object invoke() {
        return "Checking event key [" + this.eventKey + "] against ephemeral event list " +
                this.ephemeralEvents + " and got match?: " + matched;
    }
}
