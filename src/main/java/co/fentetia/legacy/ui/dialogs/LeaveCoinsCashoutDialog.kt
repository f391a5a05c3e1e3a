package co.fentetia.legacy.ui.dialogs

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.legacy.app.StringIds

/** Asks before leaving the coins cash-out; [onLeave] runs when the user leaves. */
class LeaveCoinsCashoutDialog {

    fun show(activity: AppCompatActivity, onLeave: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(StringIds.coins_cashout_leave_message)
            .setPositiveButton(StringIds.coins_cashout_leave) { _, _ -> onLeave() }
            .setNegativeButton(StringIds.coins_cashout_stay, null)
            .show()
    }
}
