/*
 * Shows a non-cancelable alert about an account-creation error, with a single OK button that calls
 * the hosting activity's Listener.onOk. onAttach requires the host context to implement Listener
 * and throws IllegalArgumentException otherwise, so the callback target is fixed before the dialog
 * is built. Callers open it through show, which adds a new instance under the class simple name as
 * its fragment tag.
 */
package co.fentetia.wallet.apply.presentation.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.walletmodule.StringResources

class CreateAccountErrorDialog : SafelyDisplayedDialogFragment() {
    interface Listener {
        fun onOk()
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        } else {
            throw IllegalArgumentException("Activity should implement CreateAccountErrorDialogListener interface")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Non-cancelable, so a back press or an outside tap does not dismiss it; the OK button is
        // the only way out.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(StringResources.createAccountErrorTitle)
            .setMessage(StringResources.createAccountErrorMessage)
            .setNeutralButton(android.R.string.ok) { _, _ -> notifyListener() }
            .create()
    }

    private fun notifyListener() {
        // Null-checked because listener is assigned in onAttach and stays null until attachment.
        listener?.onOk()
    }

    companion object {
        val tag: String = CreateAccountErrorDialog::class.java.simpleName

        fun show(manager: FragmentManager) {
            CreateAccountErrorDialog()
                .show(manager, tag)
        }
    }
}
