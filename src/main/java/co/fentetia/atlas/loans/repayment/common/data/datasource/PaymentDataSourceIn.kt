/*
 * Backs PaymentDataSource with RailsInApi for web gateways. Both fetch methods run one chain: call
 * the API, turn an error response into a thrown error, unwrap body and data, map to domain models,
 * then pass failures to onErrorResumeWithKnownError from RxDataSourceAtlas. Channel fetching keeps
 * at most one web-URL channel, and sending a payment intent throws.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.android.core.utilities.AppEnvironment
import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRailsIn
import co.fentetia.atlas.loans.repayment.common.data.WebGatewayListToGatewayListMapper
import co.fentetia.atlas.loans.repayment.common.data.WebPaymentParamsToPaymentParamsMapper
import co.fentetia.atlas.loans.repayment.common.data.services.RailsInApi
import co.fentetia.common.core.domain.models.LoanId
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.utilities.logger.Logger

import io.reactivex.Single

import javax.inject.Inject

class PaymentDataSourceIn @Inject constructor(
  private val atlasPaymentApi: RailsInApi,
  private val gatewaysMapper: WebGatewayListToGatewayListMapper,
  private val paymentDataSourceRequestProvider: PaymentDataSourceRequestProviderRailsIn,
  private val paymentParamsMapper: WebPaymentParamsToPaymentParamsMapper
) : RxDataSourceAtlas(), PaymentDataSource {

  override fun fetchPaymentChannels(userId: Long): Single<List<PaymentChannel>> =
    atlasPaymentApi.fetchPaymentGateways()
      .compose(onSuccessCheckAndThrowResponseError())
      .map { it.toBody() }
      .map { it.toData() }
      .map {
        val gateways = gatewaysMapper.map(it)

        // The warning counts all gateways, not only web-URL ones, so three gateways with one
        // web-URL entry log it and still return that entry.
        if (gateways.size > 1) {
          Logger.log(this, "Multiple channels aren't supported. The first be used.")
        }
        // Only the first web URL channel is used
        gateways
          .filter { paymentChannel -> paymentChannel.type is PaymentChannelType.In.WebUrl }
          .firstOrNull()?.let { paymentChannel ->
            return@map listOf(paymentChannel)
          } ?: run {
            // No web-URL gateway gives an empty list, not an error, so callers must handle zero
            // channels.
            return@map emptyList()
          }
      }
      .compose(onErrorResumeWithKnownError())

  override fun fetchPaymentParams(
    dueAmount: Money,
    paymentChannel: PaymentChannel,
    loanId: LoanId
  ): Single<PaymentDetails> {
    val requestBody =
      paymentDataSourceRequestProvider.getPaymentParametersRequestBody(dueAmount, paymentChannel.id)

    // The mapper result is cast to PaymentGatewayParameters inside map, so any other
    // PaymentDetails subtype fails with a ClassCastException that flows down the stream to
    // onErrorResumeWithKnownError.
    return atlasPaymentApi.fetchPaymentParameters(requestBody)
      .compose(onSuccessCheckAndThrowResponseError())
      .map { it.toBody() }
      .map { it.toData() }
      .map { paymentParamsMapper.map(it) as PaymentDetails.In.PaymentGatewayParameters }
      .compose(onErrorResumeWithKnownError())
  }

  override fun sendPaymentIntent(
    sourceRefId: String,
    accountId: Long,
    selectedAmount: Money,
    userId: Long
  ): Single<Long> {
    // Throws at call time with the current AppEnvironment in the message, so no Single is
    // returned.
    error("Not implemented for ${AppEnvironment.current()}")
  }
}
