/*
 * Builds a non-cancelable alert telling the user that a savings goal was created, with the saved
 * amount shown in bold. It reports the confirm button to the host activity. show stores the
 * formatted amount and the goal name in the fragment arguments, and the getters read them back
 * when the message is built. onAttach requires the host to implement
 * SavingsGoalSuccessDialogListener.
 */
package co.fentetia.wallet.savings.presentation.views

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.wallet.R

class SavingsGoalCreateSuccessDialog : SafelyDisplayedDialogFragment() {
  private var listener: SavingsGoalSuccessDialogListener? = null

  /**
   * Read from the arguments that show sets, so a dialog the fragment manager restores builds the
   * same message.
   */
  private val moneyFormatted: String
    get() = requireArguments().getString(MONEY_FORMATTED)!!

  /**
   * Like moneyFormatted, this throws if the dialog was created without the arguments that show
   * supplies.
   */
  private val savingsGoalName: String
    get() = requireArguments().getString(SAVINGS_GOAL_NAME)!!

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Attaching to a host that does not implement the listener throws IllegalArgumentException.
    if (context !is SavingsGoalSuccessDialogListener) {
      throw IllegalArgumentException("Activity should implement SavingsGoalCreateSuccessDialogListener interface")
    } else {
      listener = context
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Back presses and outside taps do not close the dialog, so the user leaves it through its
    // button.
    isCancelable = false
    return AlertDialog.Builder(requireContext())
        .setTitle(R.string.wallet_savings_goal_created_title)
        .setMessage(buildMessage())
        .setPositiveButton(R.string.wallet_savings_goal_success_button) { _, _ -> listener?.onSuccessDialogConfirmed() }
        .create()
  }

  // Shows the formatted amount in bold inside the message.
  private fun buildMessage(): Spannable {
    val message = getString(R.string.wallet_savings_goal_created_message, moneyFormatted, savingsGoalName)
    // The span starts where the trimmed amount appears in the message. For the message "You saved
    // 25.00 for Trip" and the amount "25.00", the index is 10 and the bold range runs from 10 to
    // 15.
    val amountStartIndex = message.indexOf(moneyFormatted.trim())

    val spannableMessage = SpannableString(message)
    val boldSpan = StyleSpan(Typeface.BOLD)
    spannableMessage.setSpan(boldSpan, amountStartIndex, amountStartIndex + moneyFormatted.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

    return spannableMessage
  }


  companion object {
    private const val MONEY_FORMATTED = "money_formatted"

    private const val SAVINGS_GOAL_NAME = "savings_goal_name"

    private val TAG: String = SavingsGoalCreateSuccessDialog::class.java.simpleName

    fun show(
      manager: FragmentManager,
      moneyAsString: String,
      savingsGoalName: String
    ) {
      SavingsGoalCreateSuccessDialog().apply {
        arguments = bundleOf(MONEY_FORMATTED to moneyAsString, SAVINGS_GOAL_NAME to savingsGoalName)
      }.show(manager, tag)
    }

    val tag: String
      get() = TAG
  }
}
