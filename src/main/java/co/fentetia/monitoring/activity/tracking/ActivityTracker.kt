package co.fentetia.monitoring.activity.tracking

import android.app.Activity
import co.fentetia.legacy.utilities.Logger
import javax.inject.Inject

/**
 * Notes each screen that the older survey shows (no file held it; written from SurveyActivity's calls and its
 * component, which creates it): the screen's name goes to the app's log.
 */
class ActivityTracker @Inject constructor() {
    fun trackActivity(activity: Activity) = Logger.infoObject(this, "Screen shown: ${activity.javaClass.simpleName}")
}
