/*
 * Routes clicks on the ID type chooser screen to one of two static handlers on the activity,
 * chosen by the variant fixed at construction: 0 goes to the primary handler and any other value
 * goes to the secondary one.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.view.View;

public final class IdTypeChooserClickListener implements View.OnClickListener {
    public final int variant;
    public final IDTypeChooserActivity activity;

    public IdTypeChooserClickListener(IDTypeChooserActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                IDTypeChooserActivity.onPrimaryClick(this.activity, view);
                return;
            default:
                IDTypeChooserActivity.onSecondaryClick(this.activity, view);
                return;
        }
    }
}
