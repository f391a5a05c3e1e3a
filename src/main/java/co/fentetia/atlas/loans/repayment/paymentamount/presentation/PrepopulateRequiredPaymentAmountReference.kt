/*
 * Forwards a Money amount to the activity's prepopulateRequiredPaymentAmount, casting the Any
 * receiver on each call, which throws ClassCastException for any other type.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import co.fentetia.common.core.domain.models.Money

class PrepopulateRequiredPaymentAmountReference(private val receiver: Any) : (Money) -> Unit {
  override fun invoke(p0: Money) {
    (receiver as PaymentAmountActivity).prepopulateRequiredPaymentAmount(p0)
  }
}
