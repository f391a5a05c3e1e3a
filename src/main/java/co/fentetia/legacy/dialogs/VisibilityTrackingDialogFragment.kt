/*
 * Keeps a flag so that repeated show calls are ignored while the dialog is up; dismiss, cancel and
 * detach each clear it.
 */
package co.fentetia.legacy.dialogs

import android.content.DialogInterface

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class VisibilityTrackingDialogFragment : DialogFragment() {

    private var shown = false

    override fun dismiss() {
        super.dismiss()
        shown = false
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        shown = false
    }

    override fun onDetach() {
        super.onDetach()
        shown = false
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Two show calls in a row add the fragment once, because the flag is set before super.show
        // and is only cleared on dismissal.
        if (shown) {
            return
        }
        shown = true
        super.show(manager, tag)
    }
}
