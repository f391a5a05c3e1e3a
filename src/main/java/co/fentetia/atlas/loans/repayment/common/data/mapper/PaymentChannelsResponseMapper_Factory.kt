/*
 * Dagger factory for PaymentChannelsResponseMapper, which needs a channel type mapper, a fee
 * mapper and a Currency. create stores three providers; get reads each once, in that order, and
 * hands the values to newInstance, which calls the constructor.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.common.core.domain.models.Currency

import dagger.internal.Factory
import dagger.internal.Provider

public class PaymentChannelsResponseMapper_Factory private constructor(
  private val paymentChannelTypeMapper: Provider<PaymentChannelTypeMapper>,
  private val paymentChannelFeeMapper: Provider<PaymentChannelFeeMapper>,
  private val currency: Provider<Currency>,
) : Factory<PaymentChannelsResponseMapper> {
  /**
   * Each call asks all three providers again and returns a new mapper.
   */
  override fun get(): PaymentChannelsResponseMapper =
      newInstance(paymentChannelTypeMapper.get(), paymentChannelFeeMapper.get(), currency.get())

  public companion object {
    @JvmStatic
    public fun create(
      paymentChannelTypeMapper: Provider<PaymentChannelTypeMapper>,
      paymentChannelFeeMapper: Provider<PaymentChannelFeeMapper>,
      currency: Provider<Currency>,
    ): PaymentChannelsResponseMapper_Factory =
        PaymentChannelsResponseMapper_Factory(paymentChannelTypeMapper, paymentChannelFeeMapper,
        currency)

    // Calls the constructor directly with ready values, so code that already holds the
    // dependencies can skip the providers.
    @JvmStatic
    public fun newInstance(
      paymentChannelTypeMapper: PaymentChannelTypeMapper,
      paymentChannelFeeMapper: PaymentChannelFeeMapper,
      currency: Currency,
    ): PaymentChannelsResponseMapper = PaymentChannelsResponseMapper(paymentChannelTypeMapper,
        paymentChannelFeeMapper, currency)
  }
}
