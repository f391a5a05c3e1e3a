/*
 * Shows a one-button alert whose title and message come from subclass string resources, and passes
 * the OK press on to the hosting activity. onAttach stores the host as listener after checking
 * that it implements OtpErrorDialogListener. onCreateDialog then wires the positive button so that
 * a click calls onAcknowledged on that host.
 */
package co.fentetia.otp.presentation.views

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment

abstract class BaseOtpErrorDialog : SafelyDisplayedDialogFragment() {
    interface OtpErrorDialogListener {
        fun onAcknowledged()
    }

    @StringRes
    abstract fun getTitleResId(): Int

    @StringRes
    abstract fun getMessageResId(): Int

    private var listener: OtpErrorDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throwing here exposes a host that cannot receive onAcknowledged when the dialog
        // attaches, rather than silently ignoring the button press later.
        if (context !is OtpErrorDialogListener) {
            throw IllegalArgumentException("Context (activity) must implement OtpErrorDialogListener interface")
        }

        listener = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setTitle(getTitleResId())
                .setMessage(getMessageResId())
                .setPositiveButton(android.R.string.ok, ::onPositiveClick)
                .create()
    }

    private fun onPositiveClick(di: DialogInterface, i: Int) {
        listener?.onAcknowledged()
    }
}
