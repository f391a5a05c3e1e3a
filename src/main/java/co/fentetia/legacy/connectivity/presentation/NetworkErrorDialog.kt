/*
 * Shows an alert with a single retry button and passes the press to the host, which must implement
 * NetworkErrorRetryListener. onAttach stores the host before onCreateDialog builds the alert, so
 * the button handler always has a listener.
 */
package co.fentetia.legacy.connectivity.presentation

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.legacy.app.AppDrawables
import co.fentetia.legacy.app.StringIds

class NetworkErrorDialog : SafelyDisplayedDialogFragment() {

    private lateinit var retryListener: NetworkErrorRetryListener

    interface NetworkErrorRetryListener {
        fun onRetry()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The attaching context itself is cast, so only a host that implements the interface can
        // show this dialog; any other host fails at attach time.
        retryListener = context as? NetworkErrorRetryListener
                ?: throw IllegalArgumentException("Activity should implement [NetworkErrorRetryClickListener]")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireActivity())
                .setMessage(getString(StringIds.network_error_message))
                .setTitle(StringIds.network_error_title)
                .setIcon(AppDrawables.network_error_icon)
                .setPositiveButton(StringIds.retry) { _, _ -> retryListener.onRetry() }
                .create()
        // Both settings are needed: isCancelable blocks back-press dismissal and
        // setCanceledOnTouchOutside blocks outside taps, so the dialog closes only through its
        // retry button.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
