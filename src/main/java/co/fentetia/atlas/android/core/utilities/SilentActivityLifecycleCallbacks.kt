/*
 * Gives every ActivityLifecycleCallbacks method an empty body, so subclasses override only the
 * events they need.
 */
package co.fentetia.atlas.android.core.utilities

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class SilentActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    /**
     * The stop and save-state callbacks are final, so no subclass can react to them, and both stay
     * empty.
     */
    final override fun onActivityStopped(activity: Activity) {}

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
