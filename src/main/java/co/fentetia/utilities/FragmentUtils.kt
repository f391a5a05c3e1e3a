package co.fentetia.utilities

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** [showDialog] in the static form that the direct-debit unavailable sheet calls (in no file). */
object FragmentUtils {
    fun showDialog(fragment: DialogFragment, fragmentManager: FragmentManager, tag: String?) = fragment.showDialog(fragmentManager, tag)
}
