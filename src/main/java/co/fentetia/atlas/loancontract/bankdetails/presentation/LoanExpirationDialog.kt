/*
 * Shows a popup whose message names the date four days from now. Its confirm button runs a
 * caller-set action and then dismisses the popup. The nested builder stores that action on a new
 * instance, which the caller then shows. A cancel is passed on to the host activity when that
 * activity implements DialogInterface.OnCancelListener.
 */
package co.fentetia.atlas.loancontract.bankdetails.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import databinding.LoanExpirationBinding
import dates.formatDate
import resources.Strings
import java.util.Calendar

class LoanExpirationDialog : SafelyDisplayedDialogFragment() {
    /**
     * Defaults to a no-op, so the confirm button still dismisses the popup when no listener was
     * set.
     */
    private var confirmClickListener: () -> Unit = {}

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        (activity as? DialogInterface.OnCancelListener)?.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = with(AlertDialog.Builder(requireContext())) {
        val inflater = requireActivity().layoutInflater
        LoanExpirationBinding.inflate(inflater).let {
            it.message.text = getString(Strings.loanExpirationMessage, getExpiryDate())
            setView(it.root)

            create().apply {
                // This cast is unchecked, so the host activity must implement
                // DialogInterface.OnCancelListener.
                setOnCancelListener(activity as DialogInterface.OnCancelListener)

                it.confirmButton.setOnClickListener {
                    confirmClickListener()
                    dismiss()
                }
            }
        }
    }

    private fun getExpiryDate(): String? =
        Calendar.getInstance().apply {
            // Adds 4 days with calendar roll-over: on day 29 of a 30-day month this gives day 3 of
            // the next month.
            add(Calendar.DATE, 4)
        }.time.run { formatDate(this) }

    class LoanExpirationDialogBuilder {
        private val dialog = LoanExpirationDialog()

        fun setConfirmListener(listener: () -> Unit): LoanExpirationDialogBuilder {
            dialog.confirmClickListener = listener

            return this
        }

        fun build(): LoanExpirationDialog = dialog
    }
}
