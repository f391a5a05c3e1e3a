package co.fentetia.atlas.loans.core.loans.data

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.cashout.banks.data.CashoutDataToDomainMapper
import co.fentetia.atlas.cashout.confirmdetails.data.CashoutSaveInputDataToDomainMapper
import co.fentetia.atlas.cashout.confirmdetails.domain.InputType
import co.fentetia.atlas.cashout.data.CashoutApi
import co.fentetia.atlas.cashout.data.CashoutChannelIdDomainToDataMapper
import co.fentetia.atlas.cashout.data.CashoutDataSource
import co.fentetia.atlas.cashout.data.CashoutRequestBuilder
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursed
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.cashout.activity.details.domain.ValidationResult
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.PhFormat
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.preferences.PersonIdStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.loans.core.loans.data.mapping.LoanFactoryProducerImpl
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDeclined
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursing
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInApplication
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/** Applying for a loan, choosing its term, accepting or declining it and having it paid out, through the loans and cash-out data sources against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoanApplicationTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    private val generator = server.signedUpServices(context)
    private val dataSource = loansDataSource(context, generator)
    private val loans = LoansRepoAtlasImpl(dataSource)
    private val offerFlow = LoanOfferFlowRepoImpl(dataSource)

    @After
    fun stop() = server.close()

    @Test
    fun `a new application is approved with an offer, its terms priced for the principal, and one term accepted`() {
        assertNull(loans.getLoans().blockingGet())
        val approved = loans.createLoan().blockingGet() as LoanApproved
        val offer = loans.getOffersForLoan(approved.loanApplicationId).blockingGet().single()
        assertEquals(offer.offerOrdinalId, offer.offersMetadata!!.recommendedOfferOrdinalId)
        val principal = Money.fromMinorUnit(offer.minAmount.minorUnitAmount + offer.stepAmount.minorUnitAmount, offer.minAmount.currency)

        val terms = offerFlow.getTermsForPrincipal(approved.loanApplicationId, principal).blockingGet()
        assertEquals(listOf(7, 14, 21, 30), terms.map { it.termPeriod })
        assertEquals(listOf(30), terms.filter { it.isRecommended }.map { it.termPeriod })
        // 0.5% a day for 14 days on 600.00 is 42.00, and its 16% tax 6.72.
        val fortnight = terms.single { it.termPeriod == 14 }
        assertEquals(600_00L + 42_00L + 6_72L, fortnight.owedAmount.minorUnitAmount)
        assertEquals(principal, fortnight.disbursalAmount)

        val accepted = AcceptLoanUseCaseImpl(offerFlow).execute(approved.loanApplicationId, fortnight.termId, principal).blockingGet()
        assertTrue(accepted is LoanDisbursing)
        assertTrue(loans.getLoans().blockingGet() is LoanDisbursing)
        // An accepted loan can't be accepted again.
        assertEquals(1, offerFlow.acceptLoan(approved.loanApplicationId, fortnight.termId, principal).test().await().errorCount())
    }

    @Test
    fun `a principal outside the offer gets no terms, and a declined loan makes way for a new application`() {
        val approved = loans.createLoan().blockingGet() as LoanApproved
        val offer = loans.getOffersForLoan(approved.loanApplicationId).blockingGet().single()
        val tooMuch = Money.fromMinorUnit(offer.maxAmount.minorUnitAmount + offer.stepAmount.minorUnitAmount, offer.maxAmount.currency)
        assertEquals(1, offerFlow.getTermsForPrincipal(approved.loanApplicationId, tooMuch).test().await().errorCount())
        assertEquals(approved.loanApplicationId, loans.createLoan().blockingGet().loanApplicationId)

        offerFlow.declineLoan(approved.loanApplicationId, "too expensive").blockingAwait()
        assertTrue(loans.getLoans().blockingGet() is LoanDeclined)
        val next = loans.createLoan().blockingGet()
        assertTrue(next is LoanInApplication && next.loanApplicationId != approved.loanApplicationId)
    }

    @Test
    fun `an accepted loan is paid out to a bank account whose CLABE checks, and then owes its repayment window`() {
        val cashout = CashoutDataSource(
            generator.create(CashoutApi::class.java) as CashoutApi, CashoutRequestBuilder(), CashoutChannelIdDomainToDataMapper(),
            CashoutSaveInputDataToDomainMapper, CashoutDataToDomainMapper(), object : PersonIdStorage { override val personId = 1L },
            object : SyncLpsProductUseCase {
                override suspend fun sync(userId: Long) = throw UnsupportedOperationException()
                override fun syncRx(dispatcher: CoroutineDispatcher, userId: Long) = throw UnsupportedOperationException()
            },
            Dispatchers.IO,
        )
        val loanId = loans.createLoan().blockingGet().loanApplicationId
        val principal = Money.fromMinorUnit(600_00, CURRENCY_MX)
        AcceptLoanUseCaseImpl(offerFlow).execute(loanId, 14, principal).blockingGet()
        val details = ConfirmDetailsData(
            cashoutDetails = CashoutDetail(0L, null, Money.fromMinorUnit(0, CURRENCY_MX), principal),
            cashoutType = LoanDetails(loanId, principal),
            cashoutOutlet = CashoutOutlet(Bank("40012", "Banco", Bank.Availability.Enabled, true)),
            savedInput = CashoutSavedInput(CashoutSavedInput.Input.Empty),
            recipientInfo = RecipientInfo("Ana Cruz", PhoneNumber.create(PhFormat, "9171234567")),
        )
        // The last digit of a CLABE checks the others: one digit off is refused with the server's message.
        val refused = cashout.saveCashoutInput(details, "002010077777777772", InputType.Valid.Clabe, fetchToken = true).blockingGet()
        assertTrue(refused is ValidationResult.BackendError)
        assertTrue(loans.getLoans().blockingGet() is LoanDisbursing)

        assertEquals(ValidationResult.Success, cashout.saveCashoutInput(details, "002010077777777771", InputType.Valid.Clabe, fetchToken = true).blockingGet())
        assertTrue(loans.getLoans().blockingGet() is LoanDisbursed)
        val window = loans.getCurrentRepaymentWindowDetail(loanId).blockingGet()
        assertEquals(14, window.intervalPeriod)
        assertEquals(600_00L + 42_00L + 6_72L, window.outstandingDueAmount.minorUnitAmount)
        assertNull(window.lateFeesAppliedOn)
    }
}

/** The loans data source as the graph builds it, on the services of a signed-up session. */
fun loansDataSource(context: Context, generator: ServicesGenerator) = LoansDataSourceAtlas_Factory(
    { LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(LoanDataModuleAtlas(), { generator }).get() },
    { LoansResponseDataToLoanMapper(LoanFactoryProducerImpl()) },
    { ServerDateToDateMapper() },
    { AppVersionStorage(context) },
).get()
