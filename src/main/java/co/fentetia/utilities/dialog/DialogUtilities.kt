package co.fentetia.utilities.dialog

import android.os.Bundle

import androidx.fragment.app.DialogFragment

/**
 * Hands an empty Bundle to the dialog's parent fragment manager, keyed by the dialog's
 * simple class name.
 */
fun DialogFragment.onFragmentDismissed() {
  parentFragmentManager.setFragmentResult(javaClass.simpleName, Bundle())
}
