/*
 * Builds PaymentDataSourceMx instances for Dagger from six providers: the payment API, the
 * channel-response mapper, the request provider, the MX channel-details mapper, the account
 * checker and local storage. The class holds Provider handles and resolves them on each get(). Its
 * companion offers create() to wrap a set of providers and newInstance() to construct directly
 * from ready objects.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

import co.fentetia.atlas.lps.core.data.local.LpsStorage

import dagger.internal.Factory

import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperMx
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper
import co.fentetia.atlas.loans.repayment.common.data.services.PaymentApi
import co.fentetia.atlas.lps.core.common.LpsAccountChecker

import javax.inject.Provider

/**
 * Each field is a Provider rather than the dependency itself, so nothing is resolved until get()
 * runs; the parameter order here must match create() and newInstance().
 */
public class PaymentDataSourceMx_Factory(
    private val atlasPaymentApi: Provider<PaymentApi>,
    private val paymentChannelsResponseMapper: Provider<PaymentChannelsResponseMapper>,
    private val paymentDataSourceRequestProvider: Provider<PaymentDataSourceRequestProviderRal>,
    private val paymentChannelDetailsMapper: Provider<PaymentChannelDetailsMapperMx>,
    private val lpsAccountChecker: Provider<LpsAccountChecker>,
    private val lpsStorage: Provider<LpsStorage>,
) : Factory<PaymentDataSourceMx> {
  /**
   * Calls every provider once per call and hands the results to newInstance, so whether instances
   * are shared depends on how each provider is scoped.
   */
  public override fun `get`(): PaymentDataSourceMx = newInstance(atlasPaymentApi.get(),
      paymentChannelsResponseMapper.get(), paymentDataSourceRequestProvider.get(),
      paymentChannelDetailsMapper.get(), lpsAccountChecker.get(), lpsStorage.get())

  public companion object {
    @JvmStatic
    public fun create(atlasPaymentApi: Provider<PaymentApi>,
        paymentChannelsResponseMapper: Provider<PaymentChannelsResponseMapper>,
        paymentDataSourceRequestProvider: Provider<PaymentDataSourceRequestProviderRal>,
        paymentChannelDetailsMapper: Provider<PaymentChannelDetailsMapperMx>,
        lpsAccountChecker: Provider<LpsAccountChecker>, lpsStorage: Provider<LpsStorage>):
        PaymentDataSourceMx_Factory = PaymentDataSourceMx_Factory(atlasPaymentApi,
        paymentChannelsResponseMapper, paymentDataSourceRequestProvider,
        paymentChannelDetailsMapper, lpsAccountChecker, lpsStorage)

    // A plain constructor call with no provider lookup, and its argument order follows
    // PaymentDataSourceMx's constructor.
    @JvmStatic
    public fun newInstance(atlasPaymentApi: PaymentApi,
        paymentChannelsResponseMapper: PaymentChannelsResponseMapper,
        paymentDataSourceRequestProvider: PaymentDataSourceRequestProviderRal,
        paymentChannelDetailsMapper: PaymentChannelDetailsMapperMx,
        lpsAccountChecker: LpsAccountChecker, lpsStorage: LpsStorage): PaymentDataSourceMx =
        PaymentDataSourceMx(atlasPaymentApi, paymentChannelsResponseMapper,
        paymentDataSourceRequestProvider, paymentChannelDetailsMapper, lpsAccountChecker,
        lpsStorage)
  }
}
