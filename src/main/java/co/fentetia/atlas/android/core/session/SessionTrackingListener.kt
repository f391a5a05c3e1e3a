/*
 * Watches an activity's lifecycle to log the user out after a long stay away. On each stop, the
 * tracker updates its stored session time. On start, the tracker's last session time is compared
 * with a one-hour limit. If the limit is passed and a session id is stored, logout runs and the
 * measured time is tracked.
 */
package co.fentetia.atlas.android.core.session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.session.analytics.SessionTrackerAmplitudeAnalytics
import co.fentetia.atlas.android.core.session.analytics.SessionTrackerAmplitudeAnalyticsImpl

class SessionTrackingListener(private val activity: SessionTrackingActivity) : LifecycleObserver {

    /**
     * Built here with the activity as its context, not through SessionTrackerImpl_Factory.
     */
    private val tracker: SessionTrackerImpl = SessionTrackerImpl(activity)
    private val amplitudeAnalytics: SessionTrackerAmplitudeAnalytics = SessionTrackerAmplitudeAnalyticsImpl()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Log out after too long in the background, but only while a session is stored
        if (tracker.getLastSessionTimeMilli() > LOGOUT_BACKGROUND_TRIGGER &&
            SecuritySettingsLegacy.getInstance(tracker.context).sessionId != ""
        ) {
            // Logout happens before the analytics call. The duration tracked comes from a second
            // read of getLastSessionTimeMilli, taken after logout.
            activity.logoutPerformer.performLogout()
            val backgroundDuration = tracker.getLastSessionTimeMilli()
            val analytics: AmplitudeAnalytics = amplitudeAnalytics as SessionTrackerAmplitudeAnalyticsImpl
            analytics.addEventProperty("logging_user_out_inactive", "time_in_background", backgroundDuration)
            analytics.trackEvent("logging_user_out_inactive")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Runs on every ON_STOP, so the next onStart check reads what this update stored.
        tracker.updateLastSessionTime()
    }

    companion object {
        /**
         * 60 × 60 × 1000 = 3,600,000. The check is strictly greater, so exactly 3,600,000 does not
         * trigger a logout.
         */
        const val LOGOUT_BACKGROUND_TRIGGER = 60 * 60 * 1000 // 1 Hour (in milliseconds)
    }
}
