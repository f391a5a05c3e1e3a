package co.fentetia.utilities.dialog

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Hands an empty Bundle to the dialog's parent fragment manager, keyed by the dialog's
 * simple class name.
 */
fun DialogFragment.onFragmentDismissed() {
  parentFragmentManager.setFragmentResult(javaClass.simpleName, Bundle())
}

/**
 * Shows the dialog and runs onDismissed with the Bundle that its onFragmentDismissed hands on when
 * it closes.
 */
fun DialogFragment.showDialog(fragmentManager: FragmentManager, tag: String?, onDismissed: (Bundle) -> Unit) {
  fragmentManager.setFragmentResultListener(javaClass.simpleName, this) { _, result -> onDismissed(result) }
  show(fragmentManager, tag)
}
