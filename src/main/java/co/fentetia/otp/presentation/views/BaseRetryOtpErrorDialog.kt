/*
 * Shows an untitled alert with a message from a subclass and a retry button, and passes the press
 * on to the hosting activity as onRetry. onAttach assigns listener only after checking that the
 * host implements RetryOtpErrorDialogListener. onCreateDialog builds the alert afterwards, so
 * listener is normally set before any click arrives.
 */
package co.fentetia.otp.presentation.views

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.otp.R

abstract class BaseRetryOtpErrorDialog : SafelyDisplayedDialogFragment() {
    interface RetryOtpErrorDialogListener {
        fun onRetry()
    }

    @StringRes
    abstract fun getMessageResId(): Int

    /**
     * Protected so subclasses can reach the host too; because it is lateinit, reading it before
     * onAttach has run throws, which is why the click handler checks isInitialized first.
     */
    protected lateinit var listener: RetryOtpErrorDialogListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context !is RetryOtpErrorDialogListener) {
            throw IllegalArgumentException("Context (activity) must implement OtpErrorDialogListener interface")
        }

        listener = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
                .setMessage(getMessageResId())
                .setPositiveButton(R.string.otp_error_retry, ::onPositiveClick)
                .create()
    }

    private fun onPositiveClick(di: DialogInterface, i: Int) {
        if (::listener.isInitialized) {
            listener.onRetry()
        }
    }

}
