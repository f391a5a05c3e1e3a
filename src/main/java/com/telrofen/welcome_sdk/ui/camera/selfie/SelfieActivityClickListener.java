/*
 * Forwards a click to SelfieActivity. Type 0 runs the try-again handler and any other type runs
 * the shutter handler; each gets the activity captured at construction and the clicked view.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.view.View;

public final class SelfieActivityClickListener implements View.OnClickListener {

    public final int type;
    public final SelfieActivity activity;

    public SelfieActivityClickListener(SelfieActivity selfieActivity, int i) {
        this.type = i;
        this.activity = selfieActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SelfieActivity.onTryAgainClick(this.activity, view);
                return;
            default:
                SelfieActivity.onShutterClick(this.activity, view);
                return;
        }
    }
}
