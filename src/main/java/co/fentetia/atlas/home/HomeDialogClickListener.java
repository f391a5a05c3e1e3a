/*
 * Handles both buttons of a HomeActivity dialog, with kind choosing the behavior. Kind 0 records
 * the exit click, exits the app through the view model and ends the session. Any other kind only
 * records a cancel click.
 */
package co.fentetia.atlas.home;

import android.content.DialogInterface;

import co.fentetia.atlas.android.core.session.SessionTrackerImpl;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;
    public final int kind;

    public HomeDialogClickListener(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = this.kind;
        HomeActivity activity = this.activity;
        // The dialog and button index passed in are not read; kind alone picks the branch.
        switch (i2) {
            case 0:
                HomeActivity.Companion companion = HomeActivity.Companion;
                // The exit click is tracked before the app exits, and the session ends only after
                // both view model calls have returned.
                activity.getViewModel().trackExitClicked();
                activity.getViewModel().exitApp();
                // A new SessionTrackerImpl is made from the activity on each exit click; none is
                // kept between clicks.
                new SessionTrackerImpl(activity).endSession();
                return;
            default:
                HomeActivity.Companion companion2 = HomeActivity.Companion;
                activity.getViewModel().trackCancelClicked();
                return;
        }
    }
}
