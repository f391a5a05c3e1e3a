/*
 * A non-cancelable error dialog that shows a caller-supplied message, falling back to a generic
 * error text. show puts the message into the fragment arguments and shows the dialog under a
 * class-name tag. onCreateDialog reads the message back, and its OK button only dismisses the
 * dialog. No host interface is required.
 */
package co.fentetia.billpay.presentation.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import co.fentetia.billpay.BillPayResources
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment

class SubmitBillPaymentErrorWithMessageDialog : SafelyDisplayedDialogFragment() {

    /**
     * Set only in onCreateDialog, so it must not be read before the dialog is built.
     */
    private lateinit var errorMessage : String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The defaulted getString covers a missing or null value, and the elvis covers absent
        // arguments. The fallback text is looked up even when a message exists.
        errorMessage = arguments?.getString(ERROR_MESSAGE_ARGUMENT, getFallbackError())
            ?: getFallbackError()

        isCancelable = false

        return AlertDialog.Builder(requireContext())
            .setTitle(BillPayResources.errorDialogTitle)
            .setMessage(errorMessage)
            .setPositiveButton(android.R.string.ok, ::onOkClicked)
            .create()
    }

    /**
     * Reads resources, so it needs the fragment to be attached to a context.
     */
    private fun getFallbackError() = requireContext().getString(BillPayResources.genericErrorMessage)

    private fun onOkClicked(@Suppress("UNUSED_PARAMETER") di: DialogInterface, which: Int) {
        // no-op
    }

    companion object {
        private val tag = SubmitBillPaymentErrorWithMessageDialog::class.java.simpleName

        private const val ERROR_MESSAGE_ARGUMENT = "error_message"

        fun show(
            errorMessage: String,
            manager: FragmentManager
        ) {
            SubmitBillPaymentErrorWithMessageDialog().apply {
                arguments = Bundle().apply {
                    putString(ERROR_MESSAGE_ARGUMENT, errorMessage)
                }
            }.show(manager, tag)
        }
    }
}
