/*
 * Creates PaymentDataSourceRequestProviderRal for Dagger. create wraps a PaymentChannelTypeMapper
 * provider, and get resolves it and hands the mapper to newInstance, which calls the constructor.
 */
package co.fentetia.atlas.loans.repayment.common.data

import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapper
import dagger.internal.Factory
import dagger.internal.Provider

public class PaymentDataSourceRequestProviderRal_Factory private constructor(
  private val paymentChannelTypeMapper: Provider<PaymentChannelTypeMapper>,
) : Factory<PaymentDataSourceRequestProviderRal> {
  /**
   * The provider is resolved on every call, so each get builds a new instance with whatever mapper
   * the provider returns at that moment.
   */
  public override fun `get`(): PaymentDataSourceRequestProviderRal =
      newInstance(paymentChannelTypeMapper.`get`())

  public companion object {
    @JvmStatic
    public fun create(paymentChannelTypeMapper: Provider<PaymentChannelTypeMapper>):
        PaymentDataSourceRequestProviderRal_Factory =
        PaymentDataSourceRequestProviderRal_Factory(paymentChannelTypeMapper)

    @JvmStatic
    public fun newInstance(paymentChannelTypeMapper: PaymentChannelTypeMapper):
        PaymentDataSourceRequestProviderRal =
        PaymentDataSourceRequestProviderRal(paymentChannelTypeMapper)
  }
}
