package co.fentetia.atlas.lps.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.lps.core.data.lpsGetAccount
import co.fentetia.atlas.lps.core.data.lpsRepo
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.data.network.LpsCoreNetworkApi
import co.fentetia.atlas.lps.core.domain.config.LpsCoreDomainConfig
import co.fentetia.atlas.lps.core.domain.model.DrawConsentFlowType
import co.fentetia.atlas.lps.core.domain.model.PerformDrawData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.Transaction
import co.fentetia.atlas.lps.core.domain.model.TransactionType
import co.fentetia.atlas.lps.core.domain.usecase.IsAccountStatusWithLoanActiveUseCaseImpl
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetBorrowingHistoryUseCaseImpl
import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryVisibilityType
import co.fentetia.atlas.lps.presentation.domain.LpsDomainConfig
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsBorrowingHistoryVisibilityCheckerImpl
import co.fentetia.atlas.lps.presentation.linedetails.model.AgreementsDisplay
import co.fentetia.atlas.lps.presentation.linedetails.model.BorrowingHistoryState
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.useragreement.domain.usecase.GetApprovedCreditLimitMetadataUseCaseImpl
import co.fentetia.useragreement.domain.usecase.GetConsentsMetadataUseCaseImpl
import co.fentetia.useragreement.domain.usecase.GetUserConsentsUseCaseImpl
import co.fentetia.utilities.preferences.SecurePreferences
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices
import standin.server.userAgreementRepo

/** Line details: the user opens their line and sees what they drew, what they paid and their history. */
@RunWith(RobolectricTestRunner::class)
class FetchLineDetailsUseCaseImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val settings = SecuritySettingsLegacy.getInstance(context)
    private val repo = lpsRepo(services.create(LpsCoreNetworkApi::class.java) as LpsCoreNetworkApi, context.getSharedPreferences("lps_line_details", Context.MODE_PRIVATE))
    private val agreements = userAgreementRepo(context, services)

    private val useCase = FetchLineDetailsUseCaseImpl(
        LpsDomainConfig.checkableTexts,
        GetUserConsentsUseCaseImpl(agreements),
        GetApprovedCreditLimitMetadataUseCaseImpl(GetConsentsMetadataUseCaseImpl(agreements)),
        lpsGetAccount(repo, settings, LpsStorageImpl(SecurePreferences(context))),
        LpsLineDetailsGetTransactionsUseCaseImpl(repo),
        LpsGetBorrowingHistoryUseCaseImpl(repo, settings, LpsCoreDomainConfig.DEFAULT),
        LpsLineDetailsBorrowingHistoryVisibilityCheckerImpl(BorrowingHistoryVisibilityType.CHECK_BORROWING_HISTORY_RESULT),
        LpsNonCashCreditCalculationUseCaseImpl(),
        settings,
        GetAmountPaidUseCaseImpl(),
        IsAccountStatusWithLoanActiveUseCaseImpl(),
    )

    @After
    fun stop() = server.close()

    @Test
    fun `a line not drawn yet shows its limit, and once drawn its withdrawal with nothing paid yet and its agreement`() = runBlocking {
        val accountId = (repo.createAccountV2(settings.personId, ProductType.ONE_DRAW) as RequestResult.Success).data
        repo.acceptMultidrawLine(accountId)

        val empty = ((useCase.execute() as RequestResult.Success).data as FetchLineDetailsUseCase.ResultType.NoActiveLoan).data
        assertEquals(accountId, empty.account.accountId)
        assertEquals(500000L, empty.creditLimit.minorUnitAmount)
        assertEquals(emptyList<Any>(), empty.borrowingHistory)

        repo.draw(PerformDrawData(accountId, 120000.0, "MXn", "2027-01-15", consentFlowType = DrawConsentFlowType.TALA))
        repo.consentDraw(accountId)
        server.lps.paidOut(accountId)

        val drawn = ((useCase.execute() as RequestResult.Success).data as FetchLineDetailsUseCase.ResultType.ActiveLoan).data
        assertEquals(listOf(TransactionType.Withdraw to 120000L), drawn.transactions.map { it.type to it.amount.minorUnitAmount })
        assertEquals(0L, drawn.amountPaid.minorUnitAmount)
        assertNull(drawn.nonCashCreditsApplied)
        assertEquals(BorrowingHistoryState.Hidden, drawn.borrowingHistoryState)
        // The borrowing terms that the draw agreed to, from the line's application metadata.
        assertEquals(AgreementsDisplay.SingleAction("borrowing_terms", "$accountId-borrowing_terms"), drawn.agreementsDisplay)
        assertNull(drawn.approvedCreditLimit)
    }

    @Test
    fun `credits that repaid the line without cash are summed apart from payments and withdrawals`() {
        fun tx(type: TransactionType, amount: Long) = Transaction("$type", type, Money.fromMinorUnit(amount, CURRENCY_MX), "", Date(), null)
        val calculation = LpsNonCashCreditCalculationUseCaseImpl()

        val credits = calculation.calculateTotalNonCashCreditAmount(
            listOf(tx(TransactionType.ReferralCredit, 1000), tx(TransactionType.Payment, 5000), tx(TransactionType.ApplyingSAFundsToMD, 2000))
        )

        assertEquals(3000L, credits!!.minorUnitAmount)
        assertNull(calculation.calculateTotalNonCashCreditAmount(listOf(tx(TransactionType.Withdraw, 1000))))
    }

    @Test
    fun `a person without a line gets an error`() = runBlocking {
        assert(useCase.execute() is RequestResult.Error)
    }
}
