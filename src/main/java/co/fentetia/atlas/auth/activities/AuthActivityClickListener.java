/*
 * Click handler for the auth screen's exit dialog buttons; the action code fixed at construction
 * decides which branch runs.
 */
package co.fentetia.atlas.auth.activities;

import android.content.DialogInterface;

public final class AuthActivityClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final AuthActivity activity;

    public AuthActivityClickListener(AuthActivity authActivity, int action) {
        this.action = action;
        this.activity = authActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        AuthActivity authActivity = this.activity;
        // Action 0 confirms the exit: the view model is told first, then the activity finishes.
        // Any other value, such as 1, only reports a dismissal and leaves the screen open.
        switch (action) {
            case 0:
                authActivity.getViewModel().onExitConfirmed();
                authActivity.finish();
                return;
            default:
                authActivity.getViewModel().onExitDismissed();
                return;
        }
    }
}
