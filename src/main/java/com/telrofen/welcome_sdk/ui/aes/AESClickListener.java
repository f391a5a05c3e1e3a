/*
 * Routes clicks to one of five static AESActivity handlers, picked by an index fixed at
 * construction. Each handler receives the activity and the clicked view.
 */
package com.telrofen.welcome_sdk.ui.aes;

import android.view.View;

public final class AESClickListener implements View.OnClickListener {
    // Selects which handler this shared listener forwards to.
    public final int caseIndex;
    public final AESActivity activity;

    public AESClickListener(AESActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                AESActivity.onBackClick(this.activity, view);
                return;
            case 1:
                AESActivity.onContinueClick(this.activity, view);
                return;
            case 2:
                AESActivity.onCloseClick(this.activity, view);
                return;
            case 3:
                AESActivity.onSignClick(this.activity, view);
                return;
            // Index 4, and any value outside 0 to 3, reaches the terms handler.
            default:
                AESActivity.onTermsClick(this.activity, view);
                return;
        }
    }
}
