package co.fentetia.utilities

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showIfNotShown(fragmentManager: FragmentManager, tag: String?) {
    // A fragment already under this tag blocks a second copy of the dialog.
    if (fragmentManager.findFragmentByTag(tag) == null) {
        show(fragmentManager, tag)
    }
}
