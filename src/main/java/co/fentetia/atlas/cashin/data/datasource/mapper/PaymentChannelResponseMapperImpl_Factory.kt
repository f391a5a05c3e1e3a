/*
 * Builds a new PaymentChannelResponseMapperImpl on each get(). Its currency comes from the held
 * provider, and its type mapper comes from a PaymentChannelTypeMapperImpl_Factory, which itself
 * builds a new PaymentChannelTypeMapperImpl every time.
 */
package co.fentetia.atlas.cashin.data.datasource.mapper

import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapper
import co.fentetia.common.core.domain.models.Currency

import ns.d_2
import ns.i_2

/**
 * Holding the concrete factory ties the PaymentChannelTypeMapper argument to
 * PaymentChannelTypeMapperImpl.
 */
public class PaymentChannelResponseMapperImpl_Factory(
  private val paymentChannelTypeMapperImplProvider: PaymentChannelTypeMapperImpl_Factory,
  private val currencyProvider: i_2<Currency>,
) : d_2<PaymentChannelResponseMapperImpl> {

  override fun get(): PaymentChannelResponseMapperImpl {
    return newInstance(paymentChannelTypeMapperImplProvider.get(), currencyProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun newInstance(
      paymentChannelTypeMapper: PaymentChannelTypeMapper,
      currency: Currency,
    ): PaymentChannelResponseMapperImpl {
      return PaymentChannelResponseMapperImpl(paymentChannelTypeMapper, currency)
    }
  }
}
