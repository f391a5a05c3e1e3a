package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import co.fentetia.common.core.domain.models.Money
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Acts as a bound reference to prepopulateRequiredPaymentAmount(Money). The receiver must be a
 * PaymentAmountActivity, or invoke throws ClassCastException.
 */
class PrepopulateRequiredPaymentAmountReference(receiver: Any) :
    FunctionReferenceImpl(
        1, receiver,
        PaymentAmountActivity::class.java, "prepopulateRequiredPaymentAmount",
        "prepopulateRequiredPaymentAmount(Lco/fentetia/common/core/domain/models/Money;)V",
        0
    ), (Money) -> Unit {
  override fun invoke(p0: Money) {
    (this.receiver as PaymentAmountActivity).prepopulateRequiredPaymentAmount(p0)
  }
}
