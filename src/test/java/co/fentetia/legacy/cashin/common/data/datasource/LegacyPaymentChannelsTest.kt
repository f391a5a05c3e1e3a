package co.fentetia.legacy.cashin.common.data.datasource

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelFeeRule
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.legacy.cashin.common.data.api.PaymentChannelsApi
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelFeeMapper
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelTypeMapperMx
import co.fentetia.legacy.cashin.common.data.mapper.PaymentChannelsResponseMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/** The older repay flow's payment channels: what the stand-in server offers the user, through the channels repository. */
@RunWith(RobolectricTestRunner::class)
class LegacyPaymentChannelsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)

    private val repository = PaymentChannelsRepositoryImpl(
        services.createService(PaymentChannelsApi::class.java),
        PaymentChannelsResponseMapper(PaymentChannelTypeMapperMx(), PaymentChannelFeeMapper()),
    )

    @After
    fun stop() = server.close()

    @Test
    fun `the stores and a bank transfer are offered, the stores only while they take what the loan owes`() {
        val offered = repository.fetchAvailablePaymentChannels().blockingGet()
        assertEquals(listOf("OXXO", "7-Eleven", "Bank transfer"), offered.map { it.name })
        assertTrue(offered[0].type is PaymentChannelType.Mx.Oxxo && offered.all { it.isAvailableForUser })
        assertTrue(offered[0].feeRules.single() is PaymentChannelFeeRule.ExactFee && offered[2].feeRules.single() is PaymentChannelFeeRule.ZeroFee)

        // A loan that owes more than a store takes at once leaves only the bank transfer.
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.getInstance(context).sessionId)!!
        val dataSource = loansDataSource(context, services)
        val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 30, Money.fromMinorUnit(3_000_00, CURRENCY_MX)).blockingGet()
        server.loans.disburse(userId, loanId)
        assertEquals(listOf(false, false, true), repository.fetchAvailablePaymentChannels().blockingGet().map { it.isAvailableForUser })
    }
}
