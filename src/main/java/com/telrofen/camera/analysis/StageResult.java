package com.telrofen.camera.analysis;

// Stage outcome: an optional event and a flag; failing stages pass false
public final class StageResult extends androidx.camera.video.internal.audio.a_2 {

    /**
     * Carries no event and lets the pipeline continue.
     */
    public StageResult() {
        super(null, true);
    }

    public StageResult(Object event, boolean proceed) {
        super(event, proceed);
    }
}
