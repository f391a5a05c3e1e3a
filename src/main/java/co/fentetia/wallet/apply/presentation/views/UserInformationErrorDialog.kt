/*
 * Shows a non-cancelable alert for a user-information error with two choices. Retry calls the
 * host's Listener.onRetry, and go home calls the host's ProgressIndicatorView.goHome. onAttach
 * requires the host to implement both interfaces, checking Listener first. It throws
 * IllegalArgumentException for whichever one is missing before assigning either field, so both
 * fields become set together, which notifyHomeListener relies on.
 */
package co.fentetia.wallet.apply.presentation.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.walletmodule.StringResources

class UserInformationErrorDialog : SafelyDisplayedDialogFragment() {

    interface Listener { fun onRetry() }

    private var listener: Listener? = null
    private lateinit var homeListener: ProgressIndicatorView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is Listener) {
            throw IllegalArgumentException("Activity should implement UserInformationErrorDialog interface")
        }
        if (context !is ProgressIndicatorView) {
            throw IllegalArgumentException("Activity should implement GoHomeListener interface")
        }
        // Reached only after both checks pass, so listener and homeListener are assigned together
        // in the same call.
        listener = context
        homeListener = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(StringResources.userInformationErrorTitle)
            .setMessage(StringResources.userInformationErrorMessage)
            .setNegativeButton(StringResources.goHomeButton) { _, _ -> notifyHomeListener() }
            .setPositiveButton(StringResources.retryButton) { _, _ -> notifyListener() }
            .create()
    }

    private fun notifyHomeListener() {
        // A non-null listener means homeListener was assigned in the same onAttach, so this guard
        // keeps goHome from reading an uninitialized lateinit field.
        listener?.let {
            homeListener.goHome()
        }
    }

    private fun notifyListener() {
        // Null-checked; does nothing if the dialog was never attached.
        listener?.onRetry()
    }

    companion object {
        val tag: String = UserInformationErrorDialog::class.java.simpleName

        fun show(manager: FragmentManager) {
            UserInformationErrorDialog()
                .show(manager, tag)
        }
    }
}
