/*
 * Declares a check of a payment amount against a payment channel, returning either Valid or
 * BelowMinimum with the required minimum.
 */
package co.fentetia.atlas.loans.repayment.common.domain

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel

interface ValidateAmountForChannelUseCase {

  fun validate(
    amount: Money,
    channel: PaymentChannel
  ): Result

  sealed interface Result {

    data object Valid : Result

    data class BelowMinimum(
      val minimumAmount: Money
    ) : Result
  }
}
