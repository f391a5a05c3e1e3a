/*
 * Dagger factory for PaymentChannelFeeMapper. create keeps providers for the maximum Money amount
 * and the Currency, and each get reads both and passes them to newInstance, which builds a new
 * mapper.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money

import dagger.internal.Factory
import dagger.internal.Provider

public class PaymentChannelFeeMapper_Factory private constructor(
  private val maxCurrencyAmount: Provider<Money>,
  private val currency: Provider<Currency>,
) : Factory<PaymentChannelFeeMapper> {
  /**
   * Both values are read from their providers on each get, not captured once in create.
   */
  public override fun `get`(): PaymentChannelFeeMapper =
      newInstance(maxCurrencyAmount.get(), currency.get())

  public companion object {
    @JvmStatic
    public fun create(maxCurrencyAmount: Provider<Money>, currency: Provider<Currency>): PaymentChannelFeeMapper_Factory =
        PaymentChannelFeeMapper_Factory(maxCurrencyAmount, currency)

    @JvmStatic
    public fun newInstance(maxCurrencyAmount: Money, currency: Currency): PaymentChannelFeeMapper =
        PaymentChannelFeeMapper(maxCurrencyAmount, currency)
  }
}
