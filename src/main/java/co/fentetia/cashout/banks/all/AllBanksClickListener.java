/*
 * Forwards a click on the all-banks screen to the activity's view model as a close request. Both
 * branches of the switch make the same call, so the mode value does not change the outcome.
 */
package co.fentetia.cashout.banks.all;

import android.view.View;

public final class AllBanksClickListener implements View.OnClickListener {
    public final int mode;
    public final CashoutAllBanksActivity activity;

    public AllBanksClickListener(CashoutAllBanksActivity cashoutAllBanksActivity, int mode) {
        this.mode = mode;
        this.activity = cashoutAllBanksActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // If getViewModel returns any other type, the cast throws ClassCastException at click
        // time.
        switch (this.mode) {
            case 0:
                ((CashoutAllBanksViewModelImpl) this.activity.getViewModel()).onCloseClicked();
                return;
            default:
                ((CashoutAllBanksViewModelImpl) this.activity.getViewModel()).onCloseClicked();
                return;
        }
    }
}
