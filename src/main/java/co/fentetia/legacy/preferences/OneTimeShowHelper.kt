/*
 * Runs an action only the first time for a given actionName, storing a boolean flag under that
 * name in the private one_time_show SharedPreferences file. showOnce reads the flag through
 * isShown and runs either showAction or followUpAction.
 */
package co.fentetia.legacy.preferences

import android.content.Context
import android.content.SharedPreferences

class OneTimeShowHelper(
    private val context: Context,
    private val actionName: String,
    private val reset: ResetType = ResetType.AUTOMATIC
) {
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
    }

    fun markShown() {
        val editor = preferences.edit()
        editor.putBoolean(actionName, true)
        editor.apply()
    }

    fun showOnce(showAction: () -> Unit, followUpAction: () -> Unit) {
        if (isShown()) {
            followUpAction()
        } else {
            showAction()
            // With MANUAL, the flag stays false until markShown is called, so showAction runs
            // again on every showOnce call until then.
            if (reset == ResetType.AUTOMATIC) {
                markShown()
            }
        }
    }

    /**
     * A key that was never written reads as false, so a new actionName counts as not yet shown.
     */
    fun isShown(): Boolean {
        return preferences.getBoolean(actionName, false)
    }

    enum class ResetType {
        AUTOMATIC, MANUAL
    }

    companion object {
        private const val PREFERENCES_FILE_NAME = "one_time_show"
    }
}
