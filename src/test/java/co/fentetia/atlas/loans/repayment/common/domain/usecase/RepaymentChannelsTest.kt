package co.fentetia.atlas.loans.repayment.common.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.loans.repayment.common.data.PaymentDataSourceRequestProviderRal
import co.fentetia.atlas.loans.repayment.common.data.datasource.PaymentRemoteDataSourceImpl
import co.fentetia.atlas.loans.repayment.common.data.datasource.PersonIdLocalDataSourceImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.MPesaXpressPaymentDetailsMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelDetailsMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelFeeMapper
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeKeMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMxMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypePhMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelsResponseMapper
import co.fentetia.atlas.loans.repayment.common.data.services.PaymentApi
import co.fentetia.atlas.loans.repayment.common.data.services.RailsKeApi
import co.fentetia.atlas.loans.repayment.common.presentation.domain.PaymentRepoAtlas
import co.fentetia.atlas.loans.repayment.data.config.PaymentDataConfig
import co.fentetia.atlas.loans.repayment.data.config.RepaymentChannelType
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.analytics.SyncLpsAccountAnalyticsImpl
import co.fentetia.atlas.lps.core.domain.usecase.MapSyncLpsErrorTypeUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.domain.models.PaymentProvider
import co.fentetia.preferences.PersonIdStorage
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.PaymentChannelEndpoints
import standin.server.StandInServer
import standin.server.signedUpServices

/** Repayment channels: the ways to pay back that the stand-in server offers the user, through the app's use case and repository. */
@RunWith(RobolectricTestRunner::class)
class RepaymentChannelsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val generator = server.signedUpServices(context)
    private val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!

    @After
    fun stop() = server.close()

    private val repo = PaymentRepoAtlas(
            PaymentRemoteDataSourceImpl(
                PaymentDataConfig.paymentApiConfig, generator.create(PaymentApi::class.java) as PaymentApi,
                generator.create(RailsKeApi::class.java) as RailsKeApi,
                PaymentDataSourceRequestProviderRal(PaymentChannelTypeMapperImpl(RepaymentChannelType.MX)),
            ),
            PersonIdLocalDataSourceImpl(object : PersonIdStorage { override val personId = userId }),
            PaymentDataConfig.paymentApiConfig,
            PaymentChannelsResponseMapper(
                PaymentChannelTypeMapperImpl(RepaymentChannelType.MX),
                PaymentChannelFeeMapper(Money.fromMajorUnit(1_000_000.0, CURRENCY_MX), CURRENCY_MX), CURRENCY_MX,
            ),
            PaymentChannelDetailsMapperImpl(PaymentChannelTypeKeMapperImpl(), PaymentChannelTypeMxMapperImpl(context), PaymentChannelTypePhMapperImpl(context)),
            MPesaXpressPaymentDetailsMapperImpl(), Dispatchers.IO,
        )
    private val sync = SyncLpsProductUseCaseImpl(
            lpsRepo(generator.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps", Context.MODE_PRIVATE)),
            LpsStorageImpl(SecurePreferences(context.also { Salt.salt = "device-id-1" })),
            SyncLpsAccountAnalyticsImpl(), MapSyncLpsErrorTypeUseCaseImpl(),
        )
    private val channels = FetchAvailablePaymentChannelsUseCaseImpl(repo, sync)
    private val instructions = FetchPaymentChannelDetailsV2UseCaseImpl(repo, sync)

    private var loanId = 0L

    /** A loan of [pesos] accepted for 30 days and paid out; returns what it owes. */
    private fun borrow(pesos: Long): Long {
        val dataSource = loansDataSource(context, generator)
        loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 30, Money.fromMinorUnit(pesos * 100, CURRENCY_MX)).blockingGet()
        server.loans.disburse(userId, loanId)
        return server.loans.balance(userId, loanId)!!
    }

    @Test
    fun `the user is offered the stores and a bank transfer, and the stores only while the loan owes no more than they take`() {
        borrow(600)
        val offered = runBlocking { channels.execute() }
        assertEquals(listOf("OXXO", "7-Eleven", "Bank transfer"), offered.map { it.name })
        assertEquals(listOf(true, true, true), offered.map { it.isAvailableForUser })
        assertEquals(Money.fromMinorUnit(PaymentChannelEndpoints.MINIMUM, CURRENCY_MX), offered.first().minimumPayableMoneyAmount)
    }

    @Test
    fun `a loan that owes more than a store takes can only be paid by bank transfer`() {
        val owed = borrow(3_000)
        assertEquals(true, owed > PaymentChannelEndpoints.STORE_LIMIT)
        val offered = runBlocking { channels.execute() }
        assertEquals(listOf(false, false, true), offered.map { it.isAvailableForUser })
    }

    @Test
    fun `paying part of the loan at a store gets a reference and the store's fee, and a transfer the provider's CLABE`() {
        borrow(600)
        val (oxxo, _, transfer) = runBlocking { channels.execute() }
        val part = Money.fromMinorUnit(300_00, CURRENCY_MX)
        val atStore = runBlocking { instructions(part, oxxo, loanId) } as PaymentDetails.Mx.Oxxo
        assertEquals(part, atStore.amountDueWithoutFee)
        assertEquals(Money.fromMinorUnit(PaymentChannelEndpoints.STORE_FEE, CURRENCY_MX), atStore.feeAmount)
        assertEquals(14, atStore.controlNumber.length)

        val byTransfer = runBlocking { instructions(part, transfer, loanId) } as PaymentDetails.Mx.BankTransfer
        assertEquals(PaymentProvider.Stp, byTransfer.provider)
        assertEquals(part, byTransfer.amountDueWithoutFee)
        assertTrue(byTransfer.clabeNumber.length == 18 && byTransfer.clabeNumber.startsWith("646"))

        // More than the loan owes is refused.
        val tooMuch = Money.fromMinorUnit(server.loans.balance(userId, loanId)!! + 1, CURRENCY_MX)
        assertTrue(runCatching { runBlocking { instructions(tooMuch, transfer, loanId) } }.isFailure)
    }
}
