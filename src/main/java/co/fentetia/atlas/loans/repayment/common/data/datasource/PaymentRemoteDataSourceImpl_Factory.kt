/*
 * Builds PaymentRemoteDataSourceImpl instances. It holds one i_2 value for each of the four
 * constructor dependencies and reads them with get() when an instance is requested.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal
import co.fentetia.atlas.loans.repayment.common.data.services.PaymentApi
import co.fentetia.atlas.loans.repayment.common.data.services.RailsKeApi
import co.fentetia.atlas.loans.repayment.data.config.PaymentDataConfig
import ns.d_2
import ns.i_2

public class PaymentRemoteDataSourceImpl_Factory private constructor(
  private val config: i_2<PaymentDataConfig>,
  private val atlasPaymentApi: i_2<PaymentApi>,
  private val atlasRailsApi: i_2<RailsKeApi>,
  private val paymentDataSourceRequestProvider: i_2<PaymentDataSourceRequestProviderRal>,
) : d_2<PaymentRemoteDataSourceImpl> {
  /**
   * Each call reads all four held values again and constructs a new PaymentRemoteDataSourceImpl.
   * This class itself never caches the result.
   */
  public override fun `get`(): PaymentRemoteDataSourceImpl = newInstance(
    config.get(),
    atlasPaymentApi.get(),
    atlasRailsApi.get(),
    paymentDataSourceRequestProvider.get(),
  )

  public companion object {
    // Only wraps the four values. Nothing is read until get() is called.
    @JvmStatic
    public fun create(
      config: i_2<PaymentDataConfig>,
      atlasPaymentApi: i_2<PaymentApi>,
      atlasRailsApi: i_2<RailsKeApi>,
      paymentDataSourceRequestProvider: i_2<PaymentDataSourceRequestProviderRal>,
    ): PaymentRemoteDataSourceImpl_Factory =
        PaymentRemoteDataSourceImpl_Factory(config, atlasPaymentApi, atlasRailsApi,
          paymentDataSourceRequestProvider)

    // Calls the constructor directly with ready dependencies, in the same order as the constructor
    // declares them.
    @JvmStatic
    public fun newInstance(
      config: PaymentDataConfig,
      atlasPaymentApi: PaymentApi,
      atlasRailsApi: RailsKeApi,
      paymentDataSourceRequestProvider: PaymentDataSourceRequestProviderRal,
    ): PaymentRemoteDataSourceImpl = PaymentRemoteDataSourceImpl(config, atlasPaymentApi,
        atlasRailsApi, paymentDataSourceRequestProvider)
  }
}
