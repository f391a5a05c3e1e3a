/*
 * Dagger Factory for PaymentDataSourceIn: it holds one Provider per constructor dependency and, on
 * get(), pulls a value from each and passes them through newInstance. create builds the factory
 * from providers, and newInstance constructs the data source directly from ready values.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

import dagger.internal.Factory

import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRailsIn
import co.fentetia.atlas.loans.repayment.common.data.WebGatewayListToGatewayListMapper
import co.fentetia.atlas.loans.repayment.common.data.WebPaymentParamsToPaymentParamsMapper
import co.fentetia.atlas.loans.repayment.common.data.services.RailsInApi

import javax.inject.Provider

public class PaymentDataSourceIn_Factory(
  private val atlasPaymentApi: Provider<RailsInApi>,
  private val gatewaysMapper: Provider<WebGatewayListToGatewayListMapper>,
  private val paymentDataSourceRequestProvider: Provider<PaymentDataSourceRequestProviderRailsIn>,
  private val paymentParamsMapper: Provider<WebPaymentParamsToPaymentParamsMapper>
) : Factory<PaymentDataSourceIn> {
  /**
   * Each call asks every provider again and builds a new PaymentDataSourceIn, so the factory
   * itself caches nothing.
   */
  public override fun `get`(): PaymentDataSourceIn = newInstance(atlasPaymentApi.`get`(),
      gatewaysMapper.`get`(), paymentDataSourceRequestProvider.`get`(), paymentParamsMapper.`get`())

  public companion object {
    // JvmStatic exposes create as a static method to Java callers; it only stores the four
    // providers and builds nothing yet.
    @JvmStatic
    public fun create(atlasPaymentApi: Provider<RailsInApi>,
        gatewaysMapper: Provider<WebGatewayListToGatewayListMapper>,
        paymentDataSourceRequestProvider: Provider<PaymentDataSourceRequestProviderRailsIn>,
        paymentParamsMapper: Provider<WebPaymentParamsToPaymentParamsMapper>):
        PaymentDataSourceIn_Factory = PaymentDataSourceIn_Factory(atlasPaymentApi, gatewaysMapper,
        paymentDataSourceRequestProvider, paymentParamsMapper)

    // Argument order must match the PaymentDataSourceIn constructor, since values are passed by
    // position.
    @JvmStatic
    public fun newInstance(atlasPaymentApi: RailsInApi,
        gatewaysMapper: WebGatewayListToGatewayListMapper,
        paymentDataSourceRequestProvider: PaymentDataSourceRequestProviderRailsIn,
        paymentParamsMapper: WebPaymentParamsToPaymentParamsMapper): PaymentDataSourceIn =
        PaymentDataSourceIn(atlasPaymentApi, gatewaysMapper, paymentDataSourceRequestProvider,
        paymentParamsMapper)
  }
}
