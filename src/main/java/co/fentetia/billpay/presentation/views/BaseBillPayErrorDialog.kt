/*
 * Shows a non-cancelable alert with the shared error title, the message from the subclass's
 * messageResId, and one OK button that just dismisses it. onAttach runs first and requires the
 * host context to implement BillPayErrorDialogListener, failing fast otherwise. onCreateDialog
 * then builds the dialog.
 */
package co.fentetia.billpay.presentation.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import co.fentetia.billpay.BillPayResources
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment

abstract class BaseBillPayErrorDialog : SafelyDisplayedDialogFragment() {

    /**
     * String resource id shown as the message; it is read when the dialog is built.
     */
    abstract val messageResId: Int

    private var listener: BillPayErrorDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? BillPayErrorDialogListener
            ?: throw IllegalArgumentException(
                "Activity should implement BillPayErrorDialog interface"
            )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(BillPayResources.errorDialogTitle)
            .setMessage(messageResId)
            .setPositiveButton(android.R.string.ok, ::onOkClicked)
            .create()
    }

    private fun onOkClicked(@Suppress("UNUSED_PARAMETER") di: DialogInterface, which: Int) {
        // no-op
    }

    /**
     * Has no members, so the host only needs to declare it to pass the check in onAttach.
     */
    interface BillPayErrorDialogListener
}
