/*
 * Decides whether the tutorial dialog is due, using one boolean in a private preferences file: the
 * first shouldShowTutorial call returns true, and later calls, even after a restart, return false.
 */
package co.fentetia.legacy.cyc.util

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class CycTutorialShowDialogHelper @Inject constructor(
    private val context: Context
) {
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "cyc_preferences",
            Context.MODE_PRIVATE
        )
    }

    private fun markTutorialShown() {
        preferences.edit().putBoolean("cyc_tutorial_dialog", true).apply()
    }

    private fun isTutorialShown(): Boolean {
        return preferences.getBoolean("cyc_tutorial_dialog", false)
    }

    fun shouldShowTutorial(): Boolean {
        val hasShownTutorial = isTutorialShown()
        // The flag is saved when this is asked, not when any dialog is displayed.
        if (!hasShownTutorial) markTutorialShown()
        return !hasShownTutorial
    }
}
