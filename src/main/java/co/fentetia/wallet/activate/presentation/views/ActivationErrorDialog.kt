/*
 * Shows a non-cancelable alert reporting that activation failed, with one OK button whose press is
 * forwarded to the host activity. onAttach requires the host to implement Listener before the
 * dialog is built, and onCreateDialog wires the OK button to that listener.
 */
package co.fentetia.wallet.activate.presentation.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.resources.StringResources

class ActivationErrorDialog : SafelyDisplayedDialogFragment() {

    companion object {
        val TAG: String = ActivationErrorDialog::class.java.simpleName

        fun show(manager: FragmentManager) {
            val dialog = ActivationErrorDialog()
            dialog.show(manager, TAG)
        }
    }

    interface Listener {
        fun onNeutralClick()
    }

    private var listener: Listener? = null

    /**
     * Throws IllegalArgumentException when the host is not a Listener, so a misconfigured host
     * fails at attach time instead of silently ignoring the OK press.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            this.listener = context
        } else {
            throw IllegalArgumentException("Activity should implement ActivationErrorDialogListener interface")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press and outside taps cannot close it, so OK is the user's only way out.
        isCancelable = false
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(StringResources.activationErrorTitle)
            .setMessage(StringResources.activationErrorMessage)
            .setNeutralButton(android.R.string.ok) { _, _ -> handleNeutralClick() }
        return builder.create()
    }

    /**
     * Null-checked because listener is a plain var that stays null until onAttach assigns it.
     */
    private fun handleNeutralClick() {
        listener?.onNeutralClick()
    }
}
