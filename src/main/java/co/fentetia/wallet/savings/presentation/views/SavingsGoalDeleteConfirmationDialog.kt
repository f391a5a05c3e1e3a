/*
 * Asks the user to confirm deleting a savings goal in a non-cancelable alert. It calls the host
 * activity's Listener.onDeleteConfirmed only when the delete button is pressed. onAttach checks
 * that the host implements the nested Listener interface.
 */
package co.fentetia.wallet.savings.presentation.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.wallet.R

class SavingsGoalDeleteConfirmationDialog : SafelyDisplayedDialogFragment() {

  private var listener: Listener? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A host without Listener makes attachment fail with IllegalArgumentException.
    if (context !is Listener) {
      throw IllegalArgumentException("Activity should implement SavingsGoalDeleteConfirmationDialogListener interface")
    } else {
      listener = context
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    isCancelable = false
    return AlertDialog.Builder(requireContext())
        .setTitle(R.string.wallet_savings_goal_delete_title)
        .setMessage(R.string.wallet_savings_goal_delete_message)
        .setPositiveButton(R.string.wallet_savings_goal_delete_confirm) { _, _ -> listener?.onDeleteConfirmed() }
        .setNegativeButton(R.string.wallet_savings_goal_cancel, null)
        .create()
  }

  companion object {

    private val TAG = SavingsGoalDeleteConfirmationDialog::class.java.simpleName

    fun show(manager: FragmentManager) {
      // Shown with no arguments, and the class simple name serves as the fragment tag.
      SavingsGoalDeleteConfirmationDialog().show(manager, tag)
    }

    val tag: String
      get() = TAG
  }

  interface Listener {
    fun onDeleteConfirmed()
  }
}
