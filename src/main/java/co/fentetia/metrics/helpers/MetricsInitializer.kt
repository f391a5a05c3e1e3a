package co.fentetia.metrics.helpers

import android.app.Activity
import android.os.SystemClock
import co.fentetia.legacy.utilities.Logger

/**
 * Reports how long an older screen took to show (no file held it; written from the older screens' calls): from the
 * screen's creation to its first drawn frame, to the app's log under the screen's name.
 */
object MetricsInitializer {
    @JvmStatic
    fun register(activity: Activity, metrics: ScreenMetrics) {
        activity.window.decorView.post {
            Logger.infoObject(this, "${metrics.screenName} shown in ${SystemClock.elapsedRealtime() - metrics.createdAt} ms")
        }
    }

    /** [register] under the name that the other older screens call. */
    @JvmStatic
    fun initialize(activity: Activity, metrics: ScreenMetrics) = register(activity, metrics)
}
