/*
 * Routes clicks on the tutorial front screen to one of two static handlers on the activity, chosen
 * by the variant fixed at construction: 0 goes to the primary handler and any other value goes to
 * the secondary one.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.view.View;

public final class TutorialFrontClickListener implements View.OnClickListener {
    public final int variant;
    public final TutorialFrontActivity activity;

    public TutorialFrontClickListener(TutorialFrontActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                TutorialFrontActivity.onPrimaryClick(this.activity, view);
                return;
            default:
                TutorialFrontActivity.onSecondaryClick(this.activity, view);
                return;
        }
    }
}
