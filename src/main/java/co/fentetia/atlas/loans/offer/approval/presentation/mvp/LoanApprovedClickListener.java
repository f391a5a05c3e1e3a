/*
 * Routes clicks from two buttons of the loan approved screen to the screen's view model, with one
 * listener class serving both buttons. The int passed at construction decides which view model
 * method a click reaches.
 */
package co.fentetia.atlas.loans.offer.approval.presentation.mvp;

import android.view.View;

public final class LoanApprovedClickListener implements View.OnClickListener {

    // Selects which of the activity's buttons this listener handles
    public final int selector;
    public final LoanApprovedActivity activity;

    public LoanApprovedClickListener(LoanApprovedActivity loanApprovedActivity, int selector) {
        this.selector = selector;
        this.activity = loanApprovedActivity;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        LoanApprovedActivity activity = this.activity;
        // Selector 0 calls onPrimaryButtonClicked; every other value, including unexpected ones,
        // falls through to onSecondaryButtonClicked.
        switch (selector) {
            case 0:
                LoanApprovedActivity.Companion companion = LoanApprovedActivity.Companion;
                activity.getViewModel().onPrimaryButtonClicked();
                return;
            default:
                LoanApprovedActivity.Companion companion2 = LoanApprovedActivity.Companion;
                activity.getViewModel().onSecondaryButtonClicked();
                return;
        }
    }
}
