/*
 * Adapts six static SelfieActivity callbacks to RxJava's Consumer, choosing one by the type given
 * at construction and passing it the captured activity together with the emitted item.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.functions.Consumer;

public final class SelfieActivityConsumer implements Consumer {

    public final int type;
    public final SelfieActivity activity;

    public SelfieActivityConsumer(SelfieActivity selfieActivity, int i) {
        this.type = i;
        this.activity = selfieActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Types 0, 1, 2 and 4 expect a Long and type 3 an Integer attempts count, so a mismatched
        // item throws ClassCastException. Any type outside 0 to 4 passes the raw item to onUiEvent
        // without a cast.
        switch (this.type) {
            case 0:
                SelfieActivity.onCountdownTick(this.activity, (Long) obj);
                return;
            case 1:
                SelfieActivity.onCaptureTimerTick(this.activity, (Long) obj);
                return;
            case 2:
                SelfieActivity.onFeedbackTimeout(this.activity, (Long) obj);
                return;
            case 3:
                SelfieActivity.onAttemptsChanged(this.activity, (Integer) obj);
                return;
            case 4:
                SelfieActivity.onHintTimerTick(this.activity, (Long) obj);
                return;
            default:
                SelfieActivity.onUiEvent(this.activity, obj);
                return;
        }
    }
}
