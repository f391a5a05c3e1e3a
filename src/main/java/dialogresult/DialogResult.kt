package dialogresult

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog's close result (no file held these; written from LpsDrawCanceledDialog's calls): the
 * dialog sets it under its tag as it is dismissed, and the listener that [showWithCloseListener]
 * registered under that tag receives it.
 */
fun DialogFragment.setCloseResult(resultData: Bundle = Bundle()) {
    tag?.let { parentFragmentManager.setFragmentResult(it, resultData) }
}

fun DialogFragment.showWithCloseListener(
    fragmentManager: FragmentManager,
    tag: String,
    closeListener: (resultData: Bundle) -> Unit
) {
    fragmentManager.setFragmentResultListener(tag, this) { _, resultData -> closeListener(resultData) }
    show(fragmentManager, tag)
}
