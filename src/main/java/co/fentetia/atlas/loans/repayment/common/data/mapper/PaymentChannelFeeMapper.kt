package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isZero
import co.fentetia.common.payments.domain.model.PaymentChannelFeeRule

import javax.inject.Inject

public class PaymentChannelFeeMapper @Inject constructor(
  private val maxCurrencyAmount: Money,
  private val currency: Currency,
) {
  /**
   * Computed again on each read, giving zero in the injected currency.
   */
  private val zeroAmount: Money
    get() = Money.fromMajorUnit(0.0, currency)

  /**
   * Returns the injected maxCurrencyAmount as it is. Each fee gets both bounds through toFeeItem.
   */
  private val unlimitedAmount: Money
    get() = maxCurrencyAmount

  /**
   * A null list gives an empty list, and an empty list also maps to an empty list.
   */
  public fun map(paymentChannelFeeList: List<PaymentChannelsResponse.PaymentChannelFee>?): List<PaymentChannelFeeRule> =
      paymentChannelFeeList?.map { paymentChannelFee ->
      paymentChannelFee.toFeeItem(zeroAmount, unlimitedAmount)
      } ?: emptyList()
}

/**
 * A fee rule from the server's fee: missing bounds are zero and [unlimited], the percent comes as
 * a percent (2.5 is 2.5 %). No fixed and no dynamic fee is a zero fee, unless a positive fee range
 * is given; anything else is an exact fee.
 */
private fun PaymentChannelsResponse.PaymentChannelFee.toFeeItem(zero: Money, unlimited: Money): PaymentChannelFeeRule {
  val min = minAmount?.toMoneyAmount() ?: zero
  val max = maxAmount?.toMoneyAmount() ?: unlimited
  val isUnlimited = maxAmount == null
  val minFee = minValue?.toMoneyAmount() ?: zero
  val maxFee = maxValue?.toMoneyAmount() ?: zero
  val fixed = fixedFee?.toMoneyAmount() ?: zero
  val dynamic = (dynamicFeePercent ?: 0.0) / 100
  return when {
    fixed.isZero() && dynamic == 0.0 && maxFee.isZero() -> PaymentChannelFeeRule.ZeroFee(min, max, isUnlimited)
    fixed.isZero() && dynamic == 0.0 -> PaymentChannelFeeRule.VariesInRange(min, max, isUnlimited, minFee, maxFee)
    else -> PaymentChannelFeeRule.ExactFee(min, max, isUnlimited, minFee, maxFee, fixed, dynamic)
  }
}
