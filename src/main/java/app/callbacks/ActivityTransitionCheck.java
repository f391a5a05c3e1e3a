/*
 * Supplier that picks one of two checks by the index given at construction. Index 0 passes the
 * held activity to a static call on the transition coordinator.
 */
package app.callbacks;

import android.app.Activity;

import app.functions.Supplier2;

import com.braze.ui.inappmessage.InAppMessageActivityTransitionCoordinator;

public final class ActivityTransitionCheck implements Supplier2 {
    public final int index;
    public final Activity activity;

    public ActivityTransitionCheck(final int index, final Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object o;
        switch (this.index) {
            case 0:
                o = InAppMessageActivityTransitionCoordinator.b(this.activity);
                break;
            default:
                // Every other index takes this branch and returns the opposite of
                // isChangingConfigurations. A null activity counts as not changing, so the result
                // is true. An activity in the middle of a rotation gives false.
                if (this.activity != null && this.activity.isChangingConfigurations()) {
                    o = false;
                    break;
                }
                o = true;
                break;
        }
        return o;
    }
}
