package co.fentetia.atlas.android.core.dialogs

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * DialogFragment that tracks whether it is showing, so a call to show while it is
 * already showing is ignored.
 */
abstract class VisibilityTrackingDialogFragment: DialogFragment() {
    var showing = false

    override fun dismiss() {
        super.dismiss()
        showing = false
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        showing = false
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        showing = false
    }

    /**
     * Clears the flag however the dialog goes away, so a later show is not ignored.
     */
    override fun onDetach() {
        super.onDetach()
        showing = false
    }

    /**
     * The flag is set before super.show because the fragment transaction commits later. A second
     * call made before it attaches still returns early.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (showing) return
        showing = true

        super.show(manager, tag)

    }
}
