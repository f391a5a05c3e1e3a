/*
 * Compares an amount with the channel's minimum payable amount and reports whether the amount
 * passes.
 */
package co.fentetia.atlas.loans.repayment.common.domain

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = ValidateAmountForChannelUseCase::class)
class ValidateAmountForChannelUseCaseImpl @Inject constructor() : ValidateAmountForChannelUseCase {
  override fun validate(amount: Money, channel: PaymentChannel): ValidateAmountForChannelUseCase.Result {
    val minimumPayableMoneyAmount = channel.minimumPayableMoneyAmount
    // An amount equal to the minimum is valid. For example, a minimum of 100 accepts 100 and
    // rejects 99 with BelowMinimum(100).
    return if (amount >= minimumPayableMoneyAmount) {
      ValidateAmountForChannelUseCase.Result.Valid
    } else {
      ValidateAmountForChannelUseCase.Result.BelowMinimum(
        minimumAmount = channel.minimumPayableMoneyAmount,
      )
    }
  }
}
