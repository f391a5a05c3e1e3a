/*
 * Forwards dialog button clicks to ResultsActivity: kind 0 calls onPositiveDialogClick and every
 * other kind calls onNegativeDialogClick. The dialog and the clicked button index are passed
 * through unchanged.
 */
package com.telrofen.welcome_sdk.ui.results;

import android.content.DialogInterface;

public final class ResultsDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final ResultsActivity activity;

    public ResultsDialogListener(ResultsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                ResultsActivity.onPositiveDialogClick(activity, dialogInterface, i);
                return;
            default:
                ResultsActivity.onNegativeDialogClick(activity, dialogInterface, i);
                return;
        }
    }
}
