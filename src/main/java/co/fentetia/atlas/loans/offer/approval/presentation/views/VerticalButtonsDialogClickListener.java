/*
 * Handles clicks on the two buttons of a VerticalButtonsDialog: the dialog is closed first, then
 * the matching callback runs.
 */
package co.fentetia.atlas.loans.offer.approval.presentation.views;

import android.view.View;

public final class VerticalButtonsDialogClickListener implements View.OnClickListener {

    // Selects which of the dialog's buttons this listener handles
    public final int selector;
    public final VerticalButtonsDialog dialog;

    public VerticalButtonsDialogClickListener(VerticalButtonsDialog verticalButtonsDialog, int selector) {
        this.selector = selector;
        this.dialog = verticalButtonsDialog;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 runs okClickListener; any other value runs the cancel listener. Both paths
        // dismiss before invoking, so the callback always runs with the dialog already closed.
        switch (this.selector) {
            case 0:
                VerticalButtonsDialog verticalButtonsDialog = this.dialog;
                verticalButtonsDialog.dismiss();
                verticalButtonsDialog.okClickListener.invoke();
                return;
            default:
                VerticalButtonsDialog verticalButtonsDialog2 = this.dialog;
                verticalButtonsDialog2.dismiss();
                verticalButtonsDialog2.getCancelClickListener().invoke();
                return;
        }
    }
}
