/*
 * Shows a non-cancelable alert reporting that a savings goal operation failed. When the user
 * presses OK, it tells the host activity through the nested Listener. onAttach rejects any host
 * that does not implement Listener.
 */
package co.fentetia.wallet.savings.presentation.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.wallet.R

class SavingsGoalErrorDialog : SafelyDisplayedDialogFragment() {

  private var listener: Listener? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context !is Listener) {
      throw IllegalArgumentException("Activity should implement BankTransferErrorDialogListener interface")
    } else {
      listener = context
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // With cancel disabled, the OK button is the user's only way to close the dialog, and pressing
    // it calls onErrorAcknowledged.
    isCancelable = false
    return AlertDialog.Builder(requireContext())
        .setTitle(R.string.wallet_savings_goal_error_title)
        .setMessage(R.string.wallet_savings_goal_error_message)
        .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onErrorAcknowledged() }
        .create()
  }


  companion object {
    private val TAG = SavingsGoalErrorDialog::class.java.simpleName

    fun show(manager: FragmentManager) {
      // The class simple name is used as the fragment tag.
      SavingsGoalErrorDialog().show(manager, tag)
    }

    val tag: String
      get() = TAG
  }

  interface Listener {
    fun onErrorAcknowledged()
  }
}
