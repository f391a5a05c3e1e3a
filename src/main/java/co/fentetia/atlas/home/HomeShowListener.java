/*
 * Calls trackExitViewed on the HomeActivity view model each time the attached dialog is shown, so
 * every display is reported; the dialog argument is not read.
 */
package co.fentetia.atlas.home;

import android.content.DialogInterface;

public final class HomeShowListener implements DialogInterface.OnShowListener {
    public final HomeActivity activity;

    public HomeShowListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        HomeActivity.Companion companion = HomeActivity.Companion;
        this.activity.getViewModel().trackExitViewed();
    }
}
