package co.fentetia.metrics.helpers

import android.os.SystemClock

/** One screen's load metric (no file held it; written from the older screens' calls): its name and when it was created. */
class ScreenMetrics(val screenName: String) {
    val createdAt: Long = SystemClock.elapsedRealtime()
}
