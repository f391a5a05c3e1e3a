/*
 * Immutable holder that groups a time span, a list of events, a context and a string token into
 * one batch. The constructor stores the list reference as given, so changes the caller later makes
 * to that list show through events.
 */
package app.eventbatch;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class EventBatch {
    public static final int EMPTY_COUNT = 0;

    static {
        DesugarCollections.unmodifiableList(new ArrayList<>());
    }

    public final TimeSpan header;
    public final List<Object> events;
    public final EventContext context;
    public final String token;

    public EventBatch(final TimeSpan timeSpan, final List<Object> events, final EventContext context, final String token) {
        this.header = timeSpan;
        this.events = events;
        this.context = context;
        this.token = token;
    }
}
