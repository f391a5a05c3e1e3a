/*
 * Declares an event store type that can be closed like any Closeable.
 */
package app.eventstore;

import java.io.Closeable;

public interface EventStore extends Closeable {}
