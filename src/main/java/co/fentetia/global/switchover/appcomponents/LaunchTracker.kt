package co.fentetia.global.switchover.appcomponents

import android.content.Context
import android.content.SharedPreferences

/**
 * Remembers across restarts whether the app has been launched, so the first launch is seen once.
 */
internal class LaunchTracker(private val prefs: SharedPreferences) {
    fun hasLaunched(): Boolean = prefs.getBoolean(KEY_HAS_LAUNCHED, false)

    fun setLaunched(hasLaunched: Boolean) {
        prefs.edit().putBoolean(KEY_HAS_LAUNCHED, hasLaunched).commit()
    }

    companion object {
        private const val KEY_HAS_LAUNCHED = "has_launched"

        fun create(context: Context) =
            LaunchTracker(context.getSharedPreferences("launch_tracker_prefs", Context.MODE_PRIVATE))
    }
}
