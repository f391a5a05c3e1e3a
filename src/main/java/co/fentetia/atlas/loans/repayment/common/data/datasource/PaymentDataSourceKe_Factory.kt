/*
 * Builds PaymentDataSourceKe objects from six injected Providers by implementing dagger's Factory,
 * so a data source can be requested on demand. The providers are stored at construction and
 * resolved only inside get(), which hands the resolved values to newInstance. create builds a
 * factory from providers. newInstance lets callers that already hold instances skip providers
 * altogether.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

import co.fentetia.atlas.lps.core.data.local.LpsStorage

import dagger.internal.Factory

import co.fentetia.atlas.loans.repayment.common.data.mapper.MPesaXpressPaymentDetailsMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperKe
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapper
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper
import co.fentetia.atlas.loans.repayment.common.data.services.RailsKeApi

import javax.inject.Provider

class PaymentDataSourceKe_Factory(
  private val atlasPaymentApi: Provider<RailsKeApi>,
  private val paymentChannelsResponseMapper: Provider<PaymentChannelsResponseMapper>,
  private val paymentChannelDetailsMapper: Provider<PaymentChannelDetailsMapperKe>,
  private val mPesaXpressPaymentDetailsMapperImpl: Provider<MPesaXpressPaymentDetailsMapperImpl>,
  private val paymentChannelTypeMapper: Provider<PaymentChannelTypeMapper>,
  private val lpsStorage: Provider<LpsStorage>
) : Factory<PaymentDataSourceKe> {

  override fun get(): PaymentDataSourceKe {
    // Every provider's get() is called on each invocation, so whether the API, mappers and storage
    // are shared or fresh depends on those providers. The PaymentDataSourceKe itself is always a
    // new object.
    return newInstance(atlasPaymentApi.get(), paymentChannelsResponseMapper.get(), paymentChannelDetailsMapper.get(), mPesaXpressPaymentDetailsMapperImpl.get(), paymentChannelTypeMapper.get(), lpsStorage.get())
  }

  companion object {
    @JvmStatic
    fun create(
      atlasPaymentApi: Provider<RailsKeApi>,
      paymentChannelsResponseMapper: Provider<PaymentChannelsResponseMapper>,
      paymentChannelDetailsMapper: Provider<PaymentChannelDetailsMapperKe>,
      mPesaXpressPaymentDetailsMapperImpl: Provider<MPesaXpressPaymentDetailsMapperImpl>,
      paymentChannelTypeMapper: Provider<PaymentChannelTypeMapper>,
      lpsStorage: Provider<LpsStorage>
    ): PaymentDataSourceKe_Factory {
      // Only stores the providers without calling get() on them, so no dependency is created until
      // the factory's get() runs.
      return PaymentDataSourceKe_Factory(atlasPaymentApi, paymentChannelsResponseMapper, paymentChannelDetailsMapper, mPesaXpressPaymentDetailsMapperImpl, paymentChannelTypeMapper, lpsStorage)
    }

    @JvmStatic
    fun newInstance(
      atlasPaymentApi: RailsKeApi,
      paymentChannelsResponseMapper: PaymentChannelsResponseMapper,
      paymentChannelDetailsMapper: PaymentChannelDetailsMapperKe,
      mPesaXpressPaymentDetailsMapperImpl: MPesaXpressPaymentDetailsMapperImpl,
      paymentChannelTypeMapper: PaymentChannelTypeMapper,
      lpsStorage: LpsStorage
    ): PaymentDataSourceKe {
      // Arguments are positional, so this order must stay in step with the PaymentDataSourceKe
      // constructor whenever a dependency is added, removed or reordered.
      return PaymentDataSourceKe(atlasPaymentApi, paymentChannelsResponseMapper, paymentChannelDetailsMapper, mPesaXpressPaymentDetailsMapperImpl, paymentChannelTypeMapper, lpsStorage)
    }
  }
}
