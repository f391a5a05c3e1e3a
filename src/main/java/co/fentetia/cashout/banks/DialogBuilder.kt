/*
 * Shows a dialog telling the user that a bank can't be used, with the bank's name put into the
 * message.
 */
package co.fentetia.cashout.banks

import android.content.Context
import androidx.work.a_2
import co.fentetia.ext.android.content.res.resolveThemeData
import l.d_2
import mx.com.tala.R

abstract class DialogBuilder {

    companion object {
        internal fun showBankUnavailableDialog(
            context: Context,
            bankName : String?
        ) {
            // String.format fills the name into the message, so the resource string must contain a
            // format specifier; a null bankName is passed to format as it is.
            val message = context.resources.getString(R.string.cash_out_bank_unavailable_message).format(bankName)
            // The method keeps no reference to the dialog, so a caller cannot close it afterwards.
            a_2(
                context,
                context.resolveThemeData(
                    R.attr.Common_AlertDialogStyle,
                    R.style.Common_DialogWithNoAnimation
                )
            ).apply {
                val title = context.getString(R.string.cash_out_banks_dialog_title_disabled)
                // dialog parameters: d holds the title, f the message
                val params = c as d_2
                params.d = title
                params.f = message
                j(R.string.button_ok, null)
            }.c().show()
        }
    }
}
