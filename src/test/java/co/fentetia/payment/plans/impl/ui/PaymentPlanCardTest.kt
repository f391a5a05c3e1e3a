package co.fentetia.payment.plans.impl.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.semantics.SemanticsActions
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.loans.domain.model.toPayableLoan
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.StartPaymentNavigator
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.navigation.RecoveriesOptionsIntentFactoryImpl
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.navigation.RealNavigationBus
import co.fentetia.navigation.RealReceiveNavigation
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.payment.plans.impl.dagger.PaymentPlanServiceModule
import co.fentetia.payment.plans.impl.dagger.PaymentPlanServiceModule_ProvideApiFactory
import co.fentetia.payment.plans.impl.data.network.PaymentPlansApiCreatorImpl_Factory
import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency
import co.fentetia.payment.plans.impl.create.data.PaymentPlanRemoteDataSourceImpl
import co.fentetia.payment.plans.impl.create.data.PaymentPlanRepoImpl
import co.fentetia.payment.plans.impl.create.domain.mappers.CreatePaymentPlanRequestMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.CreatePaymentResultDomainMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.PaymentPlanDetailDomainMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.PaymentPlanOptionsDomainMapper
import co.fentetia.payment.plans.impl.domain.models.PaymentPlanCardUiActions
import co.fentetia.payment.plans.impl.domain.models.PaymentPlansFeatureFlagImpl
import co.fentetia.payment.plans.impl.domain.viewmodel.PaymentPlanCardViewModelImpl
import co.fentetia.payment.plans.impl.navigation.PaymentPlanDetailNavigatorImpl
import co.fentetia.payment.plans.impl.navigation.RecoveriesOptionsNavigatorImpl
import co.fentetia.ptp.data.mappers.AdjustmentMapper
import co.fentetia.ptp.data.mappers.PtpCreateMapper
import co.fentetia.ptp.data.mappers.PtpScheduleMapper
import co.fentetia.ptp.data.mappers.PtpStatusMapper
import co.fentetia.ptp.data.network.PtpApi
import co.fentetia.ptp.data.repositories.PtpNetworkDataSource
import co.fentetia.ptp.domain.usecases.GetPtpStatusUseCaseImpl
import co.fentetia.ptp.presentation.utils.StringProviderImpl
import co.fentetia.recoveries.data.RecoveriesNetworkDataSource
import co.fentetia.recoveries.data.mappers.RecoveriesStatusMapper
import co.fentetia.recoveries.domain.GetRecoveriesStatusUseCaseImpl
import co.fentetia.recoveries.domain.RecoveriesStatus
import co.fentetia.recoveries.presentation.RecoveriesOptionsActivity
import io.reactivex.Completable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.semanticsNodes
import standin.server.texts
import standin.server.signedUpServices

/**
 * The home's payment plan card: a late loan's plan, created on the stand-in server, is what the recoveries status
 * then reports, and the card shows its next installment; its details row and help button open the plan's details and the
 * recovery options.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentPlanCardTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()
    private val services = server.signedUpServices(context)
    private val ptpApi = services.create(PtpApi::class.java) as PtpApi
    private val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun stop() = server.close()

    private val recoveriesStatus = GetRecoveriesStatusUseCaseImpl(
        RecoveriesNetworkDataSource(Dispatchers.Unconfined, ptpApi, RecoveriesStatusMapper()),
        PaymentPlansFeatureFlagImpl(),
        GetPtpStatusUseCaseImpl(
            PtpNetworkDataSource(Dispatchers.Unconfined, ptpApi, PtpStatusMapper(), PtpScheduleMapper(AdjustmentMapper(StringProviderImpl(context))), PtpCreateMapper())
        ),
    )

    @Test
    fun `a late loan's plan is held by the server and the card shows its next installment`() = runBlocking {
        // 600.00 for 14 days, late after its three grace days: 708.72 owed, split into three weekly installments.
        val dataSource = loansDataSource(context, services)
        val loans = LoansRepoAtlasImpl(dataSource)
        val loanId = loans.createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.loans.disburse(server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!, loanId)
        server.today = server.today.plusDays(14 + 3 + 1)
        assertTrue(recoveriesStatus.getStatus().canCreatePaymentPlan)

        val plans = PaymentPlanRepoImpl(
            PaymentPlanRemoteDataSourceImpl(
                PaymentPlanServiceModule_ProvideApiFactory(
                    PaymentPlanServiceModule(),
                    PaymentPlansApiCreatorImpl_Factory(AppOkHttpDecorator_Factory.getInstance(), { SecuritySettingsLegacy.getInstance(context) }),
                ).get()
            ),
            PaymentPlanOptionsDomainMapper(),
            CreatePaymentPlanRequestMapper(), PaymentPlanDetailDomainMapper(), CreatePaymentResultDomainMapper(), Dispatchers.Unconfined,
        )
        val options = (plans.getPaymentPlanOptions() as RequestResult.Success).data
        val weekly = options.installmentOptions.getValue(options.availableDates.first())
            .installmentOptionsByFrequency.getValue(PaymentPlanFrequency.WEEKLY).single { it.numOfInstallments == 3 }
        val detail = (plans.getPaymentPlanDetail(weekly) as RequestResult.Success).data
        assertEquals(true, (plans.createPaymentPlan(detail) as RequestResult.Success).data)

        val status = recoveriesStatus.getStatus() as RecoveriesStatus.ActivePaymentPlan
        assertFalse(status.canCreatePaymentPlan)
        assertEquals(listOf(236_24L, 236_24L, 236_24L), status.paymentPlan.installments.map { it.installmentAmount.minorUnitAmount })
        assertEquals(708_72L, status.paymentPlan.planBalance.minorUnitAmount)

        val payable = PayableData(PayableEntity.Loan(loans.getLoans().blockingGet().toPayableLoan()), ProductType.LOAN)
        val card = PaymentPlanCardViewModelImpl(
            PaymentPlanDetailNavigatorImpl(context),
            object : StartPaymentNavigator {
                override fun startPayment(payableEntity: PayableData) = Completable.complete()
            },
            RecoveriesOptionsNavigatorImpl(host, RecoveriesOptionsIntentFactoryImpl(host)),
            RealReceiveNavigation(RealNavigationBus()),
        )
        card.bind(status, payable)
        assertEquals(listOf(1f / 3, 0f), card.uiState.value.progressState.progressItems.map { it.progress })
        host.setContent { TalaTheme { CardContent(uiState = card.uiState.collectAsState().value, onAction = PaymentPlanCardUiActions(card::onUiAction)) } }
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = semanticsNodes(host.window.decorView)
        val shown = nodes.flatMap(::texts)
        val next = status.paymentPlan.nextInstallment
        assertTrue(shown.toString(), MoneyAmountFormatter.format(next.installmentBalance, MoneyAmountFormatPattern.FULL) in shown)
        assertTrue(shown.toString(), "1" in shown)
        assertTrue(shown.toString(), shown.any { next.dueDate.formatWith(DisplayFormat.FULL_DAY_SHORT_MONTH) in it })
        fun press(text: Int) = nodes.first { context.getString(text) in texts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

        press(R.string.payment_plan_card_view_details)
        val details = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(PaymentPlansDetailsActivity::class.java.name, details.component?.className)
        assertEquals(status, details.getParcelableExtra<RecoveriesStatus.ActivePaymentPlan>("plan_status"))

        press(R.string.payment_plan_card_help_button)
        val options2 = shadowOf(host).nextStartedActivity
        assertEquals(RecoveriesOptionsActivity::class.java.name, options2.component?.className)
        assertFalse(options2.getBooleanExtra("extra_can_create_payment_plan", true))
    }
}
