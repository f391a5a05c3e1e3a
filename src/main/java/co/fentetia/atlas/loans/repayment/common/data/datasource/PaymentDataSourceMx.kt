/*
 * Fetches a user's payment channels and a loan's payment credentials from PaymentApi. When
 * lpsAccountChecker reports an LPS account, it switches to the LPS variant of each endpoint and
 * sends the product name read from lpsStorage. Both fetch methods build their request in a private
 * helper and then chain the same stages: onSuccessCheckAndThrowResponseError, toBody, toData, a
 * mapper, and onErrorResumeWithKnownError last. Sending a payment intent is rejected outright.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

import co.fentetia.atlas.lps.core.data.local.LpsStorage

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.common.data.model.LoanIdAtlas
import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperMx
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsRequestBody
import co.fentetia.atlas.loans.repayment.common.data.services.PaymentApi
import co.fentetia.atlas.lps.core.common.LpsAccountChecker
import co.fentetia.common.core.domain.models.LoanId
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

import io.reactivex.B_2

import javax.inject.Inject

class PaymentDataSourceMx @Inject constructor(
    private val atlasPaymentApi: PaymentApi,
    private val paymentChannelsResponseMapper: PaymentChannelsResponseMapper,
    private val paymentDataSourceRequestProvider: PaymentDataSourceRequestProviderRal,
    private val paymentChannelDetailsMapper: PaymentChannelDetailsMapperMx,
    private val lpsAccountChecker: LpsAccountChecker,
    private val lpsStorage: LpsStorage
) : RxDataSourceAtlas(), PaymentDataSource {

    /**
     * The stage order matters: toData receives what toBody produced, and
     * paymentChannelsResponseMapper::map receives what toData produced, not the raw response.
     */
    override fun fetchPaymentChannels(userId: Long): B_2<List<PaymentChannel>> {
        return fetchPaymentChannelsRequest(userId)
            .e(onSuccessCheckAndThrowResponseError())
            .E { toBody(it) }
            .E { toData(it) }
            .E(paymentChannelsResponseMapper::map)
            .e(onErrorResumeWithKnownError())
    }

    override fun sendPaymentIntent(
        sourceRefId: String,
        accountId: Long,
        selectedAmount: Money,
        userId: Long
    ): B_2<Long> {
        // error() throws IllegalStateException as soon as this method is called, so no B_2 is ever
        // returned to the caller.
        error("Online payment not supported in MX")
    }

    override fun fetchPaymentParams(
        dueAmount: Money,
        paymentChannel: PaymentChannel,
        loanId: LoanId
    ): B_2<PaymentDetails> {
        // The request body is built from the due amount and the channel before any request is
        // made. The channel's type is used again below to map the response.
        val paymentChannelCredentialRequestBody =
            paymentDataSourceRequestProvider.getPaymentChannelCredentialRequestBody(
                dueAmount,
                paymentChannel
            )

        // Only LoanIdAtlas is accepted here: any other LoanId implementation fails with
        // ClassCastException before a request is built.
        return fetchPaymentChannelsCredentialsRequest(
            (loanId as LoanIdAtlas).value,
            paymentChannelCredentialRequestBody
        )
            .e(onSuccessCheckAndThrowResponseError())
            .E { toBody(it) }
            .E { toData(it) }
            .E { detailsResponse ->
                paymentChannelDetailsMapper.map(
                    detailsResponse,
                    paymentChannel.type
                )
            }
            .e(onErrorResumeWithKnownError())
    }

    // LPS accounts are queried with the stored product name
    private fun fetchPaymentChannelsRequest(userId: Long) =
        if (lpsAccountChecker.isLpsAccountAvailable()) {
            // requireNotNull throws IllegalArgumentException with this message when productType()
            // or its productName is null. This happens while the request is being built, so
            // fetchPaymentChannels throws it directly instead of inside its chain.
            val productName =
                requireNotNull(lpsStorage.productType()?.productName) { "Product cannot be null" }
            atlasPaymentApi.fetchPaymentChannelsLps(productName, userId)
        } else {
            // Non-LPS accounts use the plain endpoint, which takes only the user id.
            atlasPaymentApi.fetchPaymentChannels(userId)
        }

    private fun fetchPaymentChannelsCredentialsRequest(
        loanId: Long,
        request: PaymentCredentialsRequestBody
    ) =
        if (lpsAccountChecker.isLpsAccountAvailable()) {
            // This follows the same LPS rule as fetchPaymentChannelsRequest, and a missing product
            // name is likewise thrown directly from fetchPaymentParams.
            val productName =
                requireNotNull(lpsStorage.productType()?.productName) { "Product cannot be null" }
            // The LPS call takes the product name last, after the request body.
            atlasPaymentApi.fetchPaymentChannelsCredentialsLps(
                loanId,
                request,
                productName
            )
        } else {
            // The non-LPS credentials call takes no product argument at all.
            atlasPaymentApi.fetchPaymentChannelsCredentials(loanId, request)
        }
}
