package co.fentetia.legacy.utilities

import android.app.Activity

/**
 * The older screens' window helpers (in no file of the first commit; written from the survey
 * styler's call).
 */
object ActivityUtils {
    /** Colours the status bar of [activity]'s window. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
