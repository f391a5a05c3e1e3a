/*
 * Restricts the amount field to the digits 0 to 9 and a decimal point. The Unit argument is
 * ignored.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import android.text.method.DigitsKeyListener

class ObserveLiveDataInputFilter(private val activity: PaymentAmountActivity) : (Unit) -> Unit {
  override fun invoke(p: Unit) {
    activity.binding.amountEditText.keyListener = DigitsKeyListener.getInstance("0123456789.")
  }
}
