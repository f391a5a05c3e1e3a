/*
 * Routes one RxJava Consumer callback to one of four static VoiceConsent handlers. The index fixed
 * at construction picks the handler, so one class can subscribe to a Long, a ResponseSuccess, a
 * Throwable or a String stream.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import io.reactivex.functions.Consumer;

public final class VoiceConsentConsumer implements Consumer {
    public final int index;
    public final VoiceConsent voiceConsent;

    public VoiceConsentConsumer(VoiceConsent voiceConsent, int i) {
        this.index = i;
        this.voiceConsent = voiceConsent;
    }

    @Override
    public final void accept(Object obj) {
        // Indexes 0, 1 and 2 pick fixed handlers, and any other value falls to the String handler.
        // An item of the wrong type for the chosen handler fails with ClassCastException.
        switch (this.index) {
            case 0:
                VoiceConsent.handleLong(this.voiceConsent, (Long) obj);
                return;
            case 1:
                VoiceConsent.handleResponseSuccess(this.voiceConsent, (ResponseSuccess) obj);
                return;
            case 2:
                VoiceConsent.handleError(this.voiceConsent, (Throwable) obj);
                return;
            default:
                VoiceConsent.handleString(this.voiceConsent, (String) obj);
                return;
        }
    }
}
