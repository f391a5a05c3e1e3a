/*
 * Keeps the activeActivityCount of an ApplicationAnalyticsImpl up to date as activities are
 * created and destroyed, and tracks "App Closed" when the count falls to zero for a reason other
 * than a configuration change.
 */
package co.fentetia.analytics.amplitude

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ApplicationAnalyticsActivityCallbacks(val analytics: ApplicationAnalyticsImpl) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        analytics.activeActivityCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        // A rotation destroys the activity with isChangingConfigurations true, so reaching zero
        // then is not a close; one activity destroyed normally takes the count from 1 to 0 and
        // sends App Closed.
        analytics.activeActivityCount--

        if (analytics.activeActivityCount == 0 && !activity.isChangingConfigurations) {
            analytics.trackEvent("App Closed")
        }
    }

    /**
     * The remaining callbacks do nothing, because only creation and destruction change the count.
     */
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
