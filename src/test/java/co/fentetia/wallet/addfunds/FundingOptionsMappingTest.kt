package co.fentetia.wallet.addfunds

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelFeeRule
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.wallet.addfunds.data.network.FundingDataSource
import co.fentetia.wallet.addfunds.reference.data.network.model.AddFundsReferenceRequest
import co.fentetia.wallet.addfunds.data.network.model.CurrencyResponse
import co.fentetia.wallet.addfunds.data.network.model.FundingOptionFee
import co.fentetia.wallet.addfunds.data.network.model.FundingOptionResponse
import co.fentetia.wallet.addfunds.data.network.model.MPesaAddFundsRequestData
import co.fentetia.wallet.common.Success
import co.fentetia.walletcore.funding.data.network.api.FundingService
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/**
 * The server's funding options as the funding options screen reads them: options of a type the app doesn't know or
 * without a currency are left out, a status of "unavailable" disables one, and each fee becomes its kind of rule.
 */
@RunWith(RobolectricTestRunner::class)
class FundingOptionsMappingTest {

    private fun option(name: String, fee: FundingOptionFee, status: String = "active", iso: String? = "MXn") =
        FundingOptionResponse(name, name, null, "24/7", status, listOf(fee), iso?.let { CurrencyResponse(it, 100) })

    private fun read(vararg options: FundingOptionResponse): List<PaymentChannel> {
        val service = object : FundingService {
            override fun addMPesaFunds(request: MPesaAddFundsRequestData) = throw UnsupportedOperationException()
            override fun getFundingOptions() = Single.just(Response.success(options.toList()))
            override fun getFundingChannels() = throw UnsupportedOperationException()
            override fun getFundCardReference() = throw UnsupportedOperationException()
            override fun getAddFundsReference(standardizedAccountId: String, channel: String) = throw UnsupportedOperationException()
            override fun generateAddFundsReference(request: AddFundsReferenceRequest) = throw UnsupportedOperationException()
        }
        val source = FundingDataSource(service, ConnectionChecker(ApplicationProvider.getApplicationContext<Context>()))
        return (source.getFundingOptions().blockingGet() as Success).value
    }

    @Test
    fun `unknown and currency-less options are left out, unavailable ones disabled, and fees become their rules`() {
        val channels = read(
            option("mx_bank_transfer_fund_card", FundingOptionFee()),
            option("mx_oxxo_fund_card", FundingOptionFee()),
            option("tala_loan", FundingOptionFee(), iso = null),
            option("mx_7eleven_openpay_fund_card", FundingOptionFee(minimalAmount = 50.0, maximalAmount = 500.0, fixedFee = 12.0), "unavailable"),
            option("mx_walmart_openpay_fund_card", FundingOptionFee(minimalValue = 5.0, maximalValue = 20.0)),
        )
        assertEquals(3, channels.size)
        assertTrue(channels[0].type is PaymentChannelType.Mx.BankTransfer && channels[0].isAvailableForUser)
        assertTrue(channels[0].feeRules.single() is PaymentChannelFeeRule.ZeroFee)
        val store = channels[1]
        assertTrue(store.type is PaymentChannelType.Mx.Paynet.SevenEleven && !store.isAvailableForUser)
        val exact = store.feeRules.single() as PaymentChannelFeeRule.ExactFee
        assertEquals(12.0, exact.fixedFeeMoneyAmount.majorUnitAmount, 0.0)
        assertEquals(500.0, store.maximumPayableMoneyAmount!!.majorUnitAmount, 0.0)
        assertTrue(channels[2].feeRules.single() is PaymentChannelFeeRule.VariesInRange)
    }
}
