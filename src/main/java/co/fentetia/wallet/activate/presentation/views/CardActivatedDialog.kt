/*
 * Shows a non-cancelable dialog built from a custom layout to announce an activated card. Its Done
 * button closes the dialog and then notifies the host activity. onAttach requires the host to
 * implement Listener. onCreateDialog inflates the layout, wires the button and wraps the view in
 * an AlertDialog.
 */
package co.fentetia.wallet.activate.presentation.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.resources.CardActivatedLayoutIds
import co.fentetia.resources.CardActivatedViewIds

class CardActivatedDialog : SafelyDisplayedDialogFragment() {

    companion object {
        val TAG: String = CardActivatedDialog::class.java.simpleName

        fun show(manager: FragmentManager) {
            val dialog = CardActivatedDialog()
            dialog.show(manager, TAG)
        }
    }

    interface Listener {
        fun onDoneClicked()
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        } else {
            throw IllegalArgumentException("Activity should implement CardActivatedDialogListener interface")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater
        // Inflated with a null parent because setView supplies the container later, so the root's
        // layout params are not applied here.
        val dialogView = inflater.inflate(CardActivatedLayoutIds.dialogCardActivated, null)
        // The !! throws NullPointerException when the layout lacks this id, failing at dialog
        // creation rather than on click.
        val doneButton = dialogView.findViewById<Button>(CardActivatedViewIds.doneButton)!!
        doneButton.setOnClickListener { handleButtonClick() }
        isCancelable = false
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogView)
        return builder.create()
    }

    /**
     * A button inside a custom view does not close the dialog the way AlertDialog's own buttons
     * do, so dismiss is called explicitly before the host is notified.
     */
    private fun handleButtonClick() {
        dismiss()
        listener?.onDoneClicked()
    }
}
