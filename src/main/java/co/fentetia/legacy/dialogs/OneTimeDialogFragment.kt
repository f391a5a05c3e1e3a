/*
 * A dialog base class that shows itself through OneTimeShowHelper under the given tag and marks it
 * shown only when the dialog is later dismissed.
 */
package co.fentetia.legacy.dialogs

import android.content.DialogInterface

import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import co.fentetia.legacy.preferences.OneTimeShowHelper

abstract class OneTimeDialogFragment : DialogFragment() {

    private var showHelper: OneTimeShowHelper? = null

    @CallSuper
    fun showOnce(activity: FragmentActivity, tag: String) {
        // An earlier helper is reused, but it is stored only inside the show callback, so
        // onDismiss marks shown only for a dialog that showOnce really displayed; when the helper
        // declines, the empty callback does nothing.
        val showHelper = this.showHelper ?: OneTimeShowHelper(activity, tag)
        showHelper.showOnce({
            this.showHelper = showHelper
            show(activity.supportFragmentManager, tag)
        }, { })
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showHelper?.markShown()
    }
}
