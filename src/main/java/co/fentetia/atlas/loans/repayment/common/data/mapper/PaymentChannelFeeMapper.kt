package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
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
