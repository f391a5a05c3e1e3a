/*
 * Creates PaymentChannelTypeMapperImpl instances. get() builds fresh Ke and Ph mappers on every
 * call and takes the mapper type from the CashInModule provider factory. create wraps such a
 * provider in a new factory, and newInstance forwards its three arguments unchanged to the
 * constructor.
 */
package co.fentetia.atlas.cashin.data.datasource.mapper

import co.fentetia.atlas.cashin.data.config.PaymentMapperType
import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapperKe
import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapperPh
import co.fentetia.configs.cashin.CashInModule_ProvidesPaymentMapperTypeFactory

import ns.d_2

public class PaymentChannelTypeMapperImpl_Factory(
  private val paymentMapperTypeProvider: CashInModule_ProvidesPaymentMapperTypeFactory,
) : d_2<PaymentChannelTypeMapperImpl> {

  override fun get(): PaymentChannelTypeMapperImpl {
    // Both country mappers are constructed each time, though each built instance only ever calls
    // the one picked by the third argument.
    return newInstance(PaymentChannelTypeMapperKe(), PaymentChannelTypeMapperPh(), paymentMapperTypeProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      paymentMapperTypeProvider: CashInModule_ProvidesPaymentMapperTypeFactory,
    ): PaymentChannelTypeMapperImpl_Factory {
      return PaymentChannelTypeMapperImpl_Factory(paymentMapperTypeProvider)
    }

    @JvmStatic
    public fun newInstance(
      paymentChannelTypeMapperKe: PaymentChannelTypeMapperKe,
      paymentChannelTypeMapperPh: PaymentChannelTypeMapperPh,
      paymentMapperType: PaymentMapperType,
    ): PaymentChannelTypeMapperImpl {
      return PaymentChannelTypeMapperImpl(paymentChannelTypeMapperKe, paymentChannelTypeMapperPh, paymentMapperType)
    }
  }
}
