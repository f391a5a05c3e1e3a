/*
 * Routes a dialog button click to the consent activity's primary or secondary dialog handler,
 * chosen by the id given at construction, and passes the dialog and the clicked button index on
 * unchanged.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import android.content.DialogInterface;

public final class UserConsentDialogListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final UserConsentActivity activity;

    public UserConsentDialogListener(UserConsentActivity userConsentActivity, int i) {
        this.actionId = i;
        this.activity = userConsentActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only 0 selects the primary handler; every other value, negatives included, falls to the
        // secondary one.
        switch (this.actionId) {
            case 0:
                UserConsentActivity.onDialogClickPrimary(this.activity, dialogInterface, i);
                return;
            default:
                UserConsentActivity.onDialogClickSecondary(this.activity, dialogInterface, i);
                return;
        }
    }
}
