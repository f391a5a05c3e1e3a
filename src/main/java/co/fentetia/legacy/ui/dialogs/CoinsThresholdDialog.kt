package co.fentetia.legacy.ui.dialogs

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.preferences.CashoutPreferences

/** The notice that a coins cash-out of [threshold] or more takes longer; shown once, as the preferences record. */
class CoinsThresholdDialog {

    fun show(activity: AppCompatActivity, preferences: CashoutPreferences, threshold: Double) {
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(StringIds.coins_cashout_threshold_notice, threshold))
            .setPositiveButton(StringIds.coins_cashout_threshold_ok, null)
            .show()
        preferences.setThresholdNoticeShown()
    }
}
