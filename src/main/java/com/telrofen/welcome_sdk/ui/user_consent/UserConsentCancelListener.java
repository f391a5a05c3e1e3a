/*
 * Forwards a dialog cancel to one of two handlers, chosen by the id fixed at construction, so one
 * listener class can serve more than one dialog.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import android.content.DialogInterface;

public final class UserConsentCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Chooses the branch in onCancel; the target's runtime type has to match the cast that this id
     * leads to.
     */
    public final int actionId;
    public final Object target;

    public UserConsentCancelListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.actionId;
        Object obj = this.target;
        // With id 0 the target must be a UserConsentActivity, and with any other id it must be the
        // other cast type; a mismatch throws ClassCastException only when the dialog is cancelled.
        switch (i) {
            case 0:
                UserConsentActivity.onDialogCancel((UserConsentActivity) obj, dialogInterface);
                return;
            default:
                ((zendesk.ui.android.conversation.bottomsheet.a_2) obj).a.b.invoke();
                return;
        }
    }
}
