/*
 * Calls the loan-repayment payment backends: it fetches payment channels, fetches the credentials
 * for one channel, and sends an M-Pesa Xpress payment intent. Each public method runs its work
 * inside the inherited safeApiCall block and first narrows the injected config with
 * requireImplemented. The config's apiType then selects RailsKeApi or PaymentApi, and on the
 * PAYMENT path an LPS product selects the LPS-specific endpoint. A response whose data is null
 * becomes an IllegalArgumentException thrown inside that block, as does an unimplemented config.
 */
package co.fentetia.atlas.loans.repayment.common.data.datasource

import co.fentetia.atlas.android.core.common.data.CoroutineBaseDataSource
import co.fentetia.atlas.common.data.model.toMoneyAmountData
import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal
import co.fentetia.atlas.loans.repayment.common.data.model.MPesaXpressPaymentRequestBody
import co.fentetia.atlas.loans.repayment.common.data.model.MPesaXpressPaymentResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsRequestBody
import co.fentetia.atlas.loans.repayment.common.data.services.PaymentApi
import co.fentetia.atlas.loans.repayment.common.data.services.RailsKeApi
import co.fentetia.atlas.loans.repayment.data.config.PaymentDataConfig
import co.fentetia.atlas.loans.repayment.data.config.PaymentDataConfig.Implemented.ApiType
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Binds this class as the PaymentRemoteDataSource implementation in the ActivityScope graph, so
 * injecting the interface there yields this class.
 */
@ContributesBinding(
    boundType = PaymentRemoteDataSource::class,
    scope = ActivityScope::class
)
class PaymentRemoteDataSourceImpl @Inject constructor(
    private val config: PaymentDataConfig,
    private val atlasPaymentApi: PaymentApi,
    private val atlasRailsApi: RailsKeApi,
    private val paymentDataSourceRequestProvider: PaymentDataSourceRequestProviderRal
) : CoroutineBaseDataSource(), PaymentRemoteDataSource {

    override suspend fun fetchPaymentChannels(
        productType: ProductType,
        userId: Long
    ): RequestResult<PaymentChannelsResponse.PaymentChannelsResponseDto> {
        return safeApiCall {
            // If the config is not Implemented, requireImplemented throws here, before any network
            // call is made.
            val api = config.requireImplemented().apiType
            (when (api) {
                // The when covers both ApiType values. RAILS and LPS-on-PAYMENT send the product
                // name and user id, while a non-LPS PAYMENT product sends only the user id, so its
                // product name never reaches the server.
                ApiType.RAILS -> atlasRailsApi.fetchPaymentChannels(productType.productName, userId)
                ApiType.PAYMENT -> {
                    if (productType.isLpsProduct()) {
                        atlasPaymentApi.fetchPaymentChannelsLps(productType.productName, userId)
                    } else {
                        atlasPaymentApi.fetchPaymentChannels(userId)
                    }
                }
            }).data
                ?: throw IllegalArgumentException("Received no data while fetching payment details")
        }
    }

    /**
     * Selects & fetches the credentials data using the appropriate API.
     *
     * @param loanId the Id of the loan/acc for which the payment channels should be fetched
     * @param request the request body
     * @param apiType the [ApiType] being used
     *
     * @throws IllegalArgumentException if the data is null.
     */
    private suspend fun fetchPaymentChannelsCredentialsData(
        loanId: Long,
        request: PaymentCredentialsRequestBody,
        apiType: ApiType,
        productType: ProductType
    ): PaymentCredentialResponse.PaymentCredentialResponseData {
        // The argument order differs per endpoint: Rails takes (request, productName, loanId) and
        // LPS takes (loanId, request, productName). Reordering parameters here would pass values
        // to the wrong fields.
        val res = (when (apiType) {
            ApiType.RAILS -> atlasRailsApi.fetchPaymentChannelCredential(
                request, productType.productName, loanId
            )
            ApiType.PAYMENT -> when {
                productType.isLpsProduct() -> {
                    atlasPaymentApi.fetchPaymentChannelsCredentialsLps(
                        loanId,
                        request,
                        productType.productName
                    )
                }
                else -> atlasPaymentApi.fetchPaymentChannelsCredentials(loanId, request)
            }
        })
        // This method has no safeApiCall of its own, so it must only be called from inside one, as
        // fetchPaymentParams does.
        return res.data
            ?: throw IllegalArgumentException("Received no data while fetching payment channels credentials")
    }

    override suspend fun fetchPaymentParams(
        dueAmount: Money,
        paymentChannel: PaymentChannel,
        loanId: Long,
        productType: ProductType
    ): RequestResult<PaymentCredentialResponse.PaymentCredentialResponseData> {
        return safeApiCall {
            // The request body is built by the request provider from the due amount and the chosen
            // channel. The endpoint choice then follows the same apiType and LPS rules as channel
            // fetching.
            val implemented = config.requireImplemented()
            fetchPaymentChannelsCredentialsData(
                loanId,
                paymentDataSourceRequestProvider.getPaymentChannelCredentialRequestBody(
                    dueAmount, paymentChannel
                ),
                implemented.apiType,
                productType
            )
        }
    }

    override suspend fun sendPaymentIntent(
        sourceRefId: String,
        accountId: Long,
        selectedAmount: Money,
        userId: Long,
        productType: ProductType
    ): RequestResult<MPesaXpressPaymentResponse.MPesaXpressPaymentResponseData> {
        return safeApiCall {
            val implemented = config.requireImplemented()
            // Both conditions must hold. For example, a PAYMENT config with supportsOnlinePayment
            // set to true is still rejected, because payment intents are only sent through the
            // Rails API.
            require(implemented.supportsOnlinePayment && implemented.apiType == ApiType.RAILS) {
                "Online payment not supported"
            }
            // The amount goes out as MoneyAmountData, not as Money. The positional order
            // (sourceRefId, accountId, amount, userId) must match the body's constructor.
            val request = MPesaXpressPaymentRequestBody(
                sourceRefId,
                accountId,
                selectedAmount.toMoneyAmountData(),
                userId
            )

            atlasRailsApi.sendPaymentIntent(request, productType.productName).data
                ?: throw IllegalArgumentException("Received no data while sending payment intent")
        }
    }

    /**
     * Returns this config as [PaymentDataConfig.Implemented], or throws if it isn't one.
     */
    private fun PaymentDataConfig.requireImplemented(): PaymentDataConfig.Implemented {
        // After this check, the smart cast lets `this` be returned as Implemented with no explicit
        // cast.
        require(this is PaymentDataConfig.Implemented) { "Not implemented" }
        return this
    }
}
