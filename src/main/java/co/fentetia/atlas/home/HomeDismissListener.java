/*
 * Calls trackExitConfirmationDismissed on the HomeActivity view model each time the attached
 * dialog is dismissed, whatever the cause; the dialog argument is not read.
 */
package co.fentetia.atlas.home;

import android.content.DialogInterface;

public final class HomeDismissListener implements DialogInterface.OnDismissListener {
    public final HomeActivity activity;

    public HomeDismissListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        HomeActivity.Companion companion = HomeActivity.Companion;
        this.activity.getViewModel().trackExitConfirmationDismissed();
    }
}
