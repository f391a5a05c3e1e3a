/*
 * Shows a themed dialog telling the user a payment plan was cancelled. onCreateView inflates the
 * layout, formats the message field into its text and wires the OK button to dismiss; onStart then
 * widens the window.
 */
package co.fentetia.paymentplan.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.paymentplan.R
import co.fentetia.utilities.view.setDebounceClickListener

internal class PaymentPlanCancelledDialog : SafelyDisplayedDialogFragment() {

  private var message: String = ""

  /* ---------------------------------------------------------------
   * Lifecycle
   * --------------------------------------------------------------- */

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle only takes effect when called before the dialog is created, so it sits in onCreate.
    setStyle(STYLE_NORMAL, R.style.PaymentPlanDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.dialog_payment_plan_cancelled, container)
    setActionListeners(view)
    bindMessage(view, message)
    return view
  }

  override fun onStart() {
    super.onStart()
    // The dialog window exists only from onStart on; this makes it screen-wide and as tall as its
    // content.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /* ---------------------------------------------------------------
   * UI helpers
   * --------------------------------------------------------------- */

  private fun bindMessage(view: View, message: String) {
    // requireViewById throws if the layout lacks this id; message fills the string resource's
    // format argument.
    view.requireViewById<TextView>(R.id.payment_plan_cancel_dialog_message).text =
      getString(R.string.payment_plan_cancelled_message, message)
  }

  private fun setActionListeners(view: View) {
    view.requireViewById<Button>(R.id.payment_plan_cancel_dialog_ok_button).setDebounceClickListener { dismiss() }
  }
}
