/*
 * Drops repeat clicks on the same view id within minIntervalMillis. Times are kept per id in a
 * concurrent map using SystemClock.uptimeMillis.
 */
package app.util.ui

import android.os.SystemClock
import android.view.View
import callbacks.Supplier2
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

internal class DebouncedClickListener(
    private val minIntervalMillis: Long,
    private val onClick: Supplier2
) : View.OnClickListener {

    private val lastClickTimes = ConcurrentHashMap<Int, Long>()
    override fun onClick(clickedView: View) {
        val clickedViewId = clickedView.id
        val lastClickTime = lastClickTimes[clickedViewId]
        val currentTime = SystemClock.uptimeMillis()
        // With a 500 ms interval, clicks at 1000 and 1500 ms send only the first, because the
        // bound is inclusive. A dropped click does not reset the time, so the wait always counts
        // from the last accepted click.
        if (lastClickTime != null && abs(currentTime - lastClickTime) <= minIntervalMillis) return

        lastClickTimes[clickedViewId] = currentTime
        onClick()
    }
}
