/*
 * Contract for the repayment remote calls: listing channels for a product and user, sending a
 * payment intent and fetching channel payment parameters for a loan. Each call suspends and
 * returns a RequestResult of a response DTO.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

import co.fentetia.atlas.loans.repayment.common.data.model.MPesaXpressPaymentResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel

interface PaymentRemoteDataSource {

    suspend fun fetchPaymentChannels(
        productType: ProductType,
        userId: Long,
    ): RequestResult<PaymentChannelsResponse.PaymentChannelsResponseDto>

    /**
     * The result type is M-Pesa Xpress payment data, unlike the other two calls.
     */
    suspend fun sendPaymentIntent(
        sourceRefId: String,
        accountId: Long,
        selectedAmount: Money,
        userId: Long,
        productType: ProductType,
    ): RequestResult<MPesaXpressPaymentResponse.MPesaXpressPaymentResponseData>

    /**
     * Takes the amount due and the chosen PaymentChannel, the same inputs that
     * PaymentDataSourceRequestProviderRal turns into a credential request body.
     */
    suspend fun fetchPaymentParams(
        dueAmount: Money,
        paymentChannel: PaymentChannel,
        loanId: Long,
        productType: ProductType,
    ): RequestResult<PaymentCredentialResponse.PaymentCredentialResponseData>
}
