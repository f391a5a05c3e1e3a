package co.fentetia.utilities

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showIfNotShown(fragmentManager: FragmentManager, tag: String?) {
    // A fragment already under this tag blocks a second copy of the dialog.
    if (fragmentManager.findFragmentByTag(tag) == null) {
        show(fragmentManager, tag)
    }
}

/**
 * Shows the dialog only while the manager can take it: not after its state is saved, not once it
 * is destroyed, and not while the dialog is already added. Otherwise the call is dropped, as
 * SafelyDisplayedBottomSheetDialogFragment drops it.
 */
fun DialogFragment.showSafely(fragmentManager: FragmentManager, tag: String?) {
    if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed && !isAdded) {
        show(fragmentManager, tag)
    }
}

@JvmName("showFragmentSafely")
fun showSafely(fragment: DialogFragment, fragmentManager: FragmentManager, tag: String?) =
    fragment.showSafely(fragmentManager, tag)

/** Shows the dialog under [tag], the tag that its closers look it up by. */
fun DialogFragment.showDialog(fragmentManager: FragmentManager, tag: String?) = show(fragmentManager, tag)
