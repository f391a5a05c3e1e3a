/*
 * Handles clicks on the review details dialog's buttons by calling the matching handler on the
 * dialog's view model. One class serves both buttons, which are told apart by the mode fixed at
 * construction.
 */
package co.fentetia.cashin.presentation.review.view;

import android.view.View;

public final class ReviewDetailsClickListener implements View.OnClickListener {
    // 0 runs the primary action and closes the dialog; any other value runs the secondary action.
    public final int mode;
    public final ReviewDetailsDialog dialog;

    public ReviewDetailsClickListener(ReviewDetailsDialog reviewDetailsDialog, int mode) {
        this.mode = mode;
        this.dialog = reviewDetailsDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.getViewModel().onPrimaryButtonClicked();
                // The view model is called before dismiss, so its handler runs while the dialog is
                // still showing.
                this.dialog.dismiss();
                return;
            default:
                this.dialog.getViewModel().onSecondaryButtonClicked();
                return;
        }
    }
}
