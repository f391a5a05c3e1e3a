/*
 * Sends a click on the processed screen to the view model as one of two actions, both taken from
 * the state captured at construction. Mode 0 passes the secondary action, and any other mode
 * passes the primary one.
 */
package co.fentetia.cashoutoptions.cashout.ewallets;

import android.view.View;

public final class ProcessedClickListener implements View.OnClickListener {
    public final int mode;
    public final CashoutProcessedActivity activity;
    public final CashoutProcessedViewModel.ProcessedStateData data;

    public ProcessedClickListener(CashoutProcessedActivity cashoutProcessedActivity, CashoutProcessedViewModel.ProcessedStateData processedStateData, int mode) {
        this.mode = mode;
        this.activity = cashoutProcessedActivity;
        this.data = processedStateData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // data is fixed when the listener is created, so after the screen state changes, a new
        // listener is needed for clicks to use the new actions.
        switch (this.mode) {
            case 0:
                this.activity.getViewModel().onActionClicked(this.data.secondaryAction);
                return;
            default:
                this.activity.getViewModel().onActionClicked(this.data.primaryAction);
                return;
        }
    }
}
