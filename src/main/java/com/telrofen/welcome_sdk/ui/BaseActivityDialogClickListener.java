/*
 * Routes dialog button clicks to BaseActivity's positive or negative handler, chosen by a fixed
 * index. The wrapped listener, the dialog and the clicked button value are all passed along.
 */
package com.telrofen.welcome_sdk.ui;

import android.content.DialogInterface;

public final class BaseActivityDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which handler this shared listener forwards to.
    public final int caseIndex;
    public final BaseActivity activity;
    /**
     * Passed unchanged to the BaseActivity handler; this class never calls it itself.
     */
    public final DialogInterface.OnClickListener listener;

    public BaseActivityDialogClickListener(BaseActivity baseActivity, DialogInterface.OnClickListener onClickListener, int i) {
        this.caseIndex = i;
        this.activity = baseActivity;
        this.listener = onClickListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.caseIndex) {
            case 0:
                BaseActivity.onPositiveDialogClick(this.activity, this.listener, dialogInterface, i);
                return;
            // Every index other than 0 selects the negative handler.
            default:
                BaseActivity.onNegativeDialogClick(this.activity, this.listener, dialogInterface, i);
                return;
        }
    }
}
