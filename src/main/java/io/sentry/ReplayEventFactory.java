/*
 * Declares one factory method that builds an rrweb-package object from an event.
 */
package io.sentry;

public interface ReplayEventFactory {

    io.sentry.rrweb.b_2 createReplayEvent(e_2 event);
}
