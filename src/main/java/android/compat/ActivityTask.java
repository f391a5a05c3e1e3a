/*
 * Lets one Runnable class carry two deferred actions on a ComponentActivity. An int code fixed at
 * construction picks which action run performs.
 */
package android.compat;

public final class ActivityTask implements Runnable {

    public final ComponentActivity activity;

    // 0=invalidateMenu, otherwise dispatchPending
    public final int kind;

    public ActivityTask(final ComponentActivity activity, final int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only 0 selects the menu path; every other value, negatives included, takes the default
        // branch.
        switch (kind) {
            case 0:
                activity.invalidateMenu();
                break;
            default:
                ComponentActivity.dispatchPending(activity);
                break;
        }
    }

}
