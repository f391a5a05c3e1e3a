package co.fentetia.global.switchover.analytics

import analytics.Analytics
import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import co.fentetia.global.switchover.cleanup.SharedPreferencesFilesCollector

/**
 * Used for tracking data on the Switchover itself.
 */
internal class SwitchoverAnalytics private constructor(
    private val preferences: SharedPreferences
) : Analytics(
    {
        event("Switchover: Done") {
            parameter("Time to Launch")
        }
    }
) {
    companion object {
        private const val SWITCHOVER_START_TIME_MS_KEY = "switchover_start_time_ms"

        fun create(context: Context): SwitchoverAnalytics =
            SwitchoverAnalytics(
                context.getSharedPreferences(

                    SharedPreferencesFilesCollector.register("switchover_analytics_prefs"),
                    Context.MODE_PRIVATE
                )
            )
    }

    /**
     * Marks that the switchover has been performed, reporting the time since the stored start time
     * if there is one, and clears the stored data.
     */
    fun reportSwitchoverDone() {
        // -1 means no start time was stored, so only the event is tracked.
        val switchoverStartTime = preferences.getLong(SWITCHOVER_START_TIME_MS_KEY, -1)

        if (switchoverStartTime != -1L) {
            val elapsedRealtime = SystemClock.elapsedRealtime()

            // Both values come from elapsedRealtime. For example, a start of 5000 ms and a current
            // time of 12500 ms give 7.5 seconds.
            val timeInSeconds = (elapsedRealtime - switchoverStartTime) / 1000.0

            trackTiming("Switchover: Done", "Time to Launch", timeInSeconds)
        }

        trackEvent("Switchover: Done")

        // Clearing drops the start time, so a repeat call reports no timing.
        preferences.edit().clear().apply()
    }

    /**
     * Stores the switchover start time.
     */
    fun markSwitchoverStart() {
        preferences.edit().putLong(SWITCHOVER_START_TIME_MS_KEY, SystemClock.elapsedRealtime()).apply()
    }
}
