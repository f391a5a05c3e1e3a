/*
 * Shows a blocking dialog for an indeterminate wallet lock state and reports the user's
 * confirmation to the host. onAttach requires the attaching context to implement
 * LockIndeterminateListener, and the OK button calls its onConfirm.
 */
package co.fentetia.wallet.account.presentation.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.resources.StringResources

class WalletLockIndeterminateDialog : SafelyDisplayedDialogFragment() {
    interface LockIndeterminateListener {
        fun onConfirm()
    }

    /**
     * Set in onAttach, which runs before onCreateDialog, so it is initialized by the time the
     * button can be clicked.
     */
    private lateinit var listener: LockIndeterminateListener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is LockIndeterminateListener) {
            listener = context
        } else {
            // Fails attachment at once if the host cannot receive the confirmation.
            throw IllegalArgumentException("Activity must implement LockIndeterminateDialogListener interface")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Not cancelable, so the user must press OK and the listener always hears about the
        // dismissal.
        isCancelable = false

        return AlertDialog.Builder(requireContext())
            .setTitle(StringResources.lockIndeterminateTitle)
            .setMessage(StringResources.lockIndeterminateMessage)
            .setNeutralButton(android.R.string.ok) { _, _ -> listener.onConfirm() }
            .create()
    }

    companion object {
        private val dialogTag = WalletLockIndeterminateDialog::class.java.simpleName
        fun show(manager: FragmentManager) = WalletLockIndeterminateDialog().show(manager, dialogTag)
    }
}
