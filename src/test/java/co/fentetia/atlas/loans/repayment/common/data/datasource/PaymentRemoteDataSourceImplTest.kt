package co.fentetia.atlas.loans.repayment.common.data.datasource

import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapper
import co.fentetia.atlas.loans.repayment.common.data.model.MPesaXpressPaymentRequestBody
import co.fentetia.atlas.loans.repayment.common.data.model.MPesaXpressPaymentResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialResponse
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsRequestBody
import co.fentetia.atlas.loans.repayment.common.data.services.PaymentApi
import co.fentetia.atlas.loans.repayment.common.data.services.RailsKeApi
import co.fentetia.atlas.loans.repayment.data.config.PaymentDataConfig
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The repayment channels job's data path: which server endpoint lists a loan's payment channels,
 * by the country's payment API and the loan's product.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentRemoteDataSourceImplTest {

    private val calls = mutableListOf<String>()

    private fun channels(vararg ids: String): PaymentChannelsResponse = Gson().fromJson(
        """{"data":[${ids.joinToString(",") { """{"id":"$it","displayTitle":"$it"}""" }}]}""",
        PaymentChannelsResponse::class.java,
    )

    private val paymentApi = object : PaymentApi {
        override suspend fun fetchPaymentChannels(userId: Long): PaymentChannelsResponse {
            calls += "payment user=$userId"
            return channels("MX_OXXO_PAY", "MX_TRANSFER")
        }

        override suspend fun fetchPaymentChannelsLps(product: String, userId: Long): PaymentChannelsResponse {
            calls += "payment $product user=$userId"
            return channels("MX_BANK_TRANSFER")
        }

        override suspend fun fetchPaymentChannelsCredentials(
            loanApplicationId: Long,
            request: PaymentCredentialsRequestBody,
        ): PaymentCredentialResponse = throw UnsupportedOperationException()

        override suspend fun fetchPaymentChannelsCredentialsLps(
            accountId: Long,
            request: PaymentCredentialsRequestBody,
            product: String,
        ): PaymentCredentialResponse = throw UnsupportedOperationException()
    }

    private val railsApi = object : RailsKeApi {
        override suspend fun fetchPaymentChannels(product: String, userId: Long): PaymentChannelsResponse {
            calls += "rails $product user=$userId"
            return channels("KE_MPESA_XPRESS_ISW")
        }

        override suspend fun sendPaymentIntent(
            request: MPesaXpressPaymentRequestBody,
            product: String,
        ): MPesaXpressPaymentResponse = throw UnsupportedOperationException()

        override suspend fun fetchPaymentChannelCredential(
            cashInChannelId: PaymentCredentialsRequestBody,
            product: String,
            accountId: Long,
        ): PaymentCredentialResponse = throw UnsupportedOperationException()
    }

    // Listing channels builds no request body, so the channel type mapping is never asked for.
    private val unusedTypeMapper = object : PaymentChannelTypeMapper {
        override fun toDomainModel(paymentChannelId: PaymentChannelsResponse.PaymentChannelId?) = throw UnsupportedOperationException()
        override fun toPaymentChannelId(type: co.fentetia.common.payments.domain.model.PaymentChannelType) = throw UnsupportedOperationException()
    }

    private fun source(config: PaymentDataConfig) = PaymentRemoteDataSourceImpl(
        config,
        paymentApi,
        railsApi,
        PaymentDataSourceRequestProviderRal(unusedTypeMapper),
    )

    private fun fetch(config: PaymentDataConfig, product: ProductType) =
        runBlocking { source(config).fetchPaymentChannels(product, 42L) }

    @Test
    fun `a plain loan lists its channels from the payment API by user`() {
        val result = fetch(PaymentDataConfig.paymentApiConfig, ProductType.LOAN)

        assertEquals(listOf("payment user=42"), calls)
        val data = (result as RequestResult.Success).data
        assertEquals(listOf("MX_OXXO_PAY", "MX_TRANSFER"), data.map { it.displayTitle })
    }

    @Test
    fun `an LPS product asks the payment API under its product, and Rails always does`() {
        fetch(PaymentDataConfig.paymentApiConfig, ProductType.INSTALLMENTS)
        fetch(PaymentDataConfig.railsMpesaConfig, ProductType.LOAN)

        assertEquals(listOf("payment installments user=42", "rails loan user=42"), calls)
    }

    @Test
    fun `a country without a payment API gets an error, and no call is made`() {
        val result = fetch(PaymentDataConfig.NotImplemented, ProductType.LOAN)

        assertTrue(result is RequestResult.Error)
        assertTrue(calls.isEmpty())
    }
}
