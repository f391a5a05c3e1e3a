/*
 * Maps emitted items through one of four SelfieActivity mappers chosen by type: 0 for feedback, 1
 * for capture, 2 for timer, and any other value for hints. Items pass on without a cast, so each
 * mapper receives whatever the upstream emits.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Function;

public final class SelfieActivityFunction implements Function {

    public final int type;
    public final SelfieActivity activity;

    public SelfieActivityFunction(SelfieActivity selfieActivity, int i) {
        this.type = i;
        this.activity = selfieActivity;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return SelfieActivity.mapFeedbackEvent(this.activity, obj);
            case 1:
                return SelfieActivity.mapCaptureEvent(this.activity, obj);
            case 2:
                return SelfieActivity.mapTimerEvent(this.activity, obj);
            default:
                return SelfieActivity.mapHintEvent(this.activity, obj);
        }
    }
}
