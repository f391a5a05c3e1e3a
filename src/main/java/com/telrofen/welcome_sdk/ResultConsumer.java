/*
 * Passes each emitted result, with a stored Runnable, to an IncodeWelcome handler chosen by kind:
 * 0 for user consent, 1 for video conference, and anything else for accepting a video selfie.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult;
import com.telrofen.welcome_sdk.results.UserConsentResult;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;

public final class ResultConsumer implements c7.a_2 {
    public final int kind;
    public final Runnable runnable;

    public ResultConsumer(int n, Runnable runnable) {
        this.kind = n;
        this.runnable = runnable;
    }

    @Override
    public final void accept(Object object) {
        // The element type must match kind, because each branch casts the element to that result
        // class before its handler runs.
        switch (this.kind) {
            default: {
                IncodeWelcome.onAcceptVideoSelfieResult(this.runnable, (AcceptVideoSelfieResult)object);
                return;
            }
            case 1: {
                IncodeWelcome.onVideoConferenceResult(this.runnable, (VideoConferenceResult)object);
                return;
            }
            case 0: 
        }
        IncodeWelcome.onUserConsentResult(this.runnable, (UserConsentResult)object);
    }
}
