/*
 * Skips show() without error when the manager has saved its state or is destroyed, where a commit
 * would throw, or when the sheet is already added.
 */
package co.fentetia.common.core.presentation.dialogs

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class SafelyDisplayedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Marked final so subclasses keep the guard.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        if (!manager.isStateSaved && !manager.isDestroyed && !isAdded) {
            super.show(manager, tag)
        }
    }
}
