/*
 * Routes view clicks to one of two static BaseActivity handlers, chosen by an index fixed at
 * construction, so one class serves both the close and back handlers.
 */
package com.telrofen.welcome_sdk.ui;

import android.view.View;

public final class BaseActivityClickListener implements View.OnClickListener {
    // Selects which handler this shared listener forwards to.
    public final int caseIndex;
    public final BaseActivity activity;

    public BaseActivityClickListener(BaseActivity baseActivity, int i) {
        this.caseIndex = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                BaseActivity.onCloseButtonClick(this.activity, view);
                return;
            // Any index other than 0, such as 1 or -5, goes to the back handler.
            default:
                BaseActivity.onBackButtonClick(this.activity, view);
                return;
        }
    }
}
