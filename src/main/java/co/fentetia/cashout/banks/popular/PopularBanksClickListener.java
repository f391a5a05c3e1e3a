/*
 * Forwards a click on the popular-banks screen to the activity's view model: mode 0 calls
 * onCloseClicked, and any other mode calls onMoreClicked.
 */
package co.fentetia.cashout.banks.popular;

import android.view.View;

public final class PopularBanksClickListener implements View.OnClickListener {
    public final int mode;
    public final CashoutPopularBanksActivity activity;

    public PopularBanksClickListener(CashoutPopularBanksActivity cashoutPopularBanksActivity, int mode) {
        this.mode = mode;
        this.activity = cashoutPopularBanksActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((CashoutPopularBanksViewModelImpl) this.activity.getViewModel()).onCloseClicked();
                return;
            default:
                // Unlike the close path, this call is made on getViewModel's declared type with no
                // cast to the implementation.
                this.activity.getViewModel().onMoreClicked();
                return;
        }
    }
}
