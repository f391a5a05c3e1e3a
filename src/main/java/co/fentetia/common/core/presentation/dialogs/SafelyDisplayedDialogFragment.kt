/*
 * Skips show() without error when the manager has saved its state or is destroyed, or when the
 * dialog is already added.
 */
package co.fentetia.common.core.presentation.dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class SafelyDisplayedDialogFragment : DialogFragment() {

    final override fun show(manager: FragmentManager, tag: String?) {
        if (!manager.isStateSaved && !manager.isDestroyed && !isAdded) {
            super.show(manager, tag)
        }
    }
}
