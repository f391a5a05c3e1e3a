/*
 * Declares lifecycle controls for replay recording, plus a recording toggle and an event factory.
 */
package io.sentry;

public interface ReplayController {

    void start();

    void stop();
    void pause();

    void resume();
    void setRecordingEnabled(Boolean isNeedReplay);
    ReplayEventFactory getReplayEventFactory();
}
