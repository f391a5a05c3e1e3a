package co.fentetia.atlas.loans.repayment.howtorepay.presentation

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.cashout.banks.data.CashoutDataToDomainMapper
import co.fentetia.atlas.cashout.confirmdetails.data.CashoutSaveInputDataToDomainMapper
import co.fentetia.atlas.cashout.confirmdetails.domain.InputType
import co.fentetia.atlas.cashout.data.CashoutApi
import co.fentetia.atlas.cashout.data.CashoutChannelIdDomainToDataMapper
import co.fentetia.atlas.cashout.data.CashoutDataSource
import co.fentetia.atlas.cashout.data.CashoutRequestBuilder
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursed
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.loans.repayment.common.config.PaymentSettingsImpl
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowType
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlowTypeProviderImpl
import co.fentetia.atlas.loans.repayment.howtorepay.domain.GetCurrentLoanUseCaseImpl
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.HowToRepayViewModel.HowToRepayEvent
import co.fentetia.atlas.loans.repayment.howtorepay.presentation.analytics.HowToRepayAmplitudeAnalyticsImpl
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.cashout.domain.Bank
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.PhFormat
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.preferences.PersonIdStorage
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.signedUpServices

/** How to repay: its continue takes the user's current loan, as the stand-in server holds it, into the repayment flow. */
@RunWith(RobolectricTestRunner::class)
class HowToRepayTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val generator = server.signedUpServices(context)
    private val dataSource = loansDataSource(context, generator)
    private val loans = LoansRepoAtlasImpl(dataSource)

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.close()
    }

    /** A 600.00 loan accepted for 14 days and paid out to a bank account. */
    private fun disburse() {
        val loanId = loans.createLoan().blockingGet().loanApplicationId
        val principal = Money.fromMinorUnit(600_00, CURRENCY_MX)
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, principal).blockingGet()
        CashoutDataSource(
            generator.create(CashoutApi::class.java) as CashoutApi, CashoutRequestBuilder(), CashoutChannelIdDomainToDataMapper(),
            CashoutSaveInputDataToDomainMapper, CashoutDataToDomainMapper(), object : PersonIdStorage { override val personId = 1L },
            object : SyncLpsProductUseCase {
                override suspend fun sync(userId: Long) = throw UnsupportedOperationException()
                override fun syncRx(dispatcher: CoroutineDispatcher, userId: Long) = throw UnsupportedOperationException()
            },
            Dispatchers.IO,
        ).saveCashoutInput(
            ConfirmDetailsData(
                cashoutDetails = CashoutDetail(0L, null, Money.fromMinorUnit(0, CURRENCY_MX), principal),
                cashoutType = LoanDetails(loanId, principal),
                cashoutOutlet = CashoutOutlet(Bank("40012", "Banco", Bank.Availability.Enabled, true)),
                savedInput = CashoutSavedInput(CashoutSavedInput.Input.Empty),
                recipientInfo = RecipientInfo("Ana Cruz", PhoneNumber.create(PhFormat, "9171234567")),
            ),
            "002010077777777771", InputType.Valid.Clabe, fetchToken = true,
        ).blockingGet()
    }

    private fun viewModel() = HowToRepayViewModelImpl(
        GetCurrentLoanUseCaseImpl(loans), HowToRepayAmplitudeAnalyticsImpl(),
        RepaymentFlowTypeProviderImpl(PaymentSettingsImpl(context, CURRENCY_MX)),
    )

    @Test
    fun `continue without a chosen loan starts the repayment flow for the user's paid-out loan`() {
        disburse()
        val viewModel = viewModel()
        val events = mutableListOf<HowToRepayEvent>()
        viewModel.effects.observeForever { events += it }
        val loading = mutableListOf<Boolean>()
        viewModel.loadingState.observeForever { loading += it }

        viewModel.selectLoan(null)
        viewModel.onContinueClicked()
        shadowOf(Looper.getMainLooper()).idle()

        val navigate = events.single() as HowToRepayEvent.NavigateToRepaymentFlow
        assertEquals(RepaymentFlow.Step.INITIALIZATION, navigate.currentStep)
        assertEquals(RepaymentFlowType.Default, navigate.flowType)
        val loan = (navigate.params.payableEntity as PayableEntity.Loan).loan
        assertTrue(loan is LoanDisbursed)
        assertEquals(listOf(true, false), loading)

        viewModel.navigateBack()
        assertEquals(HowToRepayEvent.Finish, events.last())
    }
}
