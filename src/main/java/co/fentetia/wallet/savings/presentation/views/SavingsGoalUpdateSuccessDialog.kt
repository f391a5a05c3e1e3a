/*
 * Shows a non-cancelable alert telling the user that a savings goal was updated. It reports the
 * confirm button through SavingsGoalSuccessDialogListener, the same callback the create dialog
 * uses. The host activity must implement that interface, or onAttach throws.
 */
package co.fentetia.wallet.savings.presentation.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.wallet.R

class SavingsGoalUpdateSuccessDialog : SafelyDisplayedDialogFragment() {
  private var listener: SavingsGoalSuccessDialogListener? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context !is SavingsGoalSuccessDialogListener) {
      throw IllegalArgumentException("Activity should implement SavingsGoalUpdateSuccessDialog interface")
    } else {
      listener = context
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Back presses and outside taps do not close the dialog, which leaves the confirm button as
    // the user's way out.
    isCancelable = false
    return AlertDialog.Builder(requireContext())
        .setTitle(R.string.wallet_savings_goal_updated_title)
        .setMessage(R.string.wallet_savings_goal_updated_message)
        .setPositiveButton(R.string.wallet_savings_goal_success_button) { _, _ -> listener?.onSuccessDialogConfirmed() }
        .create()
  }

  companion object {
    private val TAG = SavingsGoalUpdateSuccessDialog::class.java.simpleName

    fun show(manager: FragmentManager) {
      // The dialog carries no arguments, so a restored instance rebuilds the same fixed texts.
      SavingsGoalUpdateSuccessDialog().show(manager, tag)
    }

    val tag: String
      get() = TAG
  }
}
