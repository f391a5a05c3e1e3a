/*
 * Maps true to showing and false to hiding the activity's progress indicator.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

class ToggleProgressIndicator(private val activity: PaymentAmountActivity) :
    (Boolean) -> Unit {
  override fun invoke(visible: Boolean) {
    if (visible) activity.showProgressIndicator() else activity.hideProgressIndicator()
  }
}
