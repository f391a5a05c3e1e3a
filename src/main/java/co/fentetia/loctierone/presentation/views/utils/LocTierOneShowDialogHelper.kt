/*
 * Runs a dialog action at most once per name by storing a boolean flag under that name in a
 * private shared-preferences file. resetDialog removes the flag, so the next showDialogOnce call
 * for that name runs its action again.
 */
package co.fentetia.loctierone.presentation.views.utils

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

open class LocTierOneShowDialogHelper @Inject constructor(
    private val context: Context
) {

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("loc_tier_one_dialogs", Context.MODE_PRIVATE)
    }

    private fun markDialogShown(dialogTypeName: String) {
        preferences.edit().putBoolean(dialogTypeName, true).apply()
    }

    private fun isDialogShown(dialogTypeName: String): Boolean {
        return preferences.getBoolean(dialogTypeName, false)
    }

    fun resetDialog(dialogTypeName: String) {
        preferences.edit().remove(dialogTypeName).apply()
    }

    /**
     * The flag is written only after showAction returns, so an exception thrown by showAction
     * leaves the dialog unmarked. apply writes to disk asynchronously.
     */
    fun showDialogOnce(dialogTypeName: String, showAction: () -> Unit) {
        if (!isDialogShown(dialogTypeName)) {
            showAction()
            markDialogShown(dialogTypeName)
        }
    }
}
