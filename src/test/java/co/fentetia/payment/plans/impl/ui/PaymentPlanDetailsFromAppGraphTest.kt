package co.fentetia.payment.plans.impl.ui

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.atlas.tiab.cashin.CashInActivity
import co.fentetia.atlas.tiab.cashin.presentation.category.CashInCategoryListScreenParameters
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency
import co.fentetia.payment.plans.impl.create.data.PaymentPlanRemoteDataSourceImpl
import co.fentetia.payment.plans.impl.create.data.PaymentPlanRepoImpl
import co.fentetia.payment.plans.impl.create.domain.mappers.CreatePaymentPlanRequestMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.CreatePaymentResultDomainMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.PaymentPlanDetailDomainMapper
import co.fentetia.payment.plans.impl.create.domain.mappers.PaymentPlanOptionsDomainMapper
import co.fentetia.payment.plans.impl.dagger.PaymentPlanServiceModule
import co.fentetia.payment.plans.impl.dagger.PaymentPlanServiceModule_ProvideApiFactory
import co.fentetia.payment.plans.impl.data.network.PaymentPlansApiCreatorImpl_Factory
import co.fentetia.recoveries.presentation.ContactChannelsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * A payment plan's details through the app graph: the home shows a late loan's plan on its payment plan card, whose
 * details open the plan's screen (built from the root's PaymentPlanDetailsComponent): the next installment, the plan's
 * balance, help that opens the contact channels, and a payment that the loan's repayment flow takes to cash in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class PaymentPlanDetailsFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    /** The home's first load of its cards can take longer than one wait on a busy machine. */
    private fun waitUntil(done: () -> Boolean) = repeat(6) { if (!done()) idleMainLooperUntil(done) }

    private fun View.descendants(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } } ?: emptySequence())

    private fun View.press(text: Int) = semanticsNodes(this).first { app.getString(text) in texts(it) && SemanticsActions.OnClick in it.config }
        .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun `the home's plan card opens the plan's details, whose help and payment go on`() = runBlocking {
        // 600.00 for 14 days, late after its three grace days: 708.72 owed, split into three weekly installments.
        val services = server.signedUpServices(app)
        val dataSource = loansDataSource(app, services)
        val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.loans.disburse(server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!, loanId)
        server.today = server.today.plusDays(14 + 3 + 1)
        val plans = PaymentPlanRepoImpl(
            PaymentPlanRemoteDataSourceImpl(
                PaymentPlanServiceModule_ProvideApiFactory(
                    PaymentPlanServiceModule(),
                    PaymentPlansApiCreatorImpl_Factory(AppOkHttpDecorator_Factory.getInstance(), { SecuritySettingsLegacy.getInstance(app) }),
                ).get()
            ),
            PaymentPlanOptionsDomainMapper(), CreatePaymentPlanRequestMapper(), PaymentPlanDetailDomainMapper(), CreatePaymentResultDomainMapper(), Dispatchers.Unconfined,
        )
        val options = (plans.getPaymentPlanOptions() as RequestResult.Success).data
        val weekly = options.installmentOptions.getValue(options.availableDates.first())
            .installmentOptionsByFrequency.getValue(PaymentPlanFrequency.WEEKLY).single { it.numOfInstallments == 3 }
        assertEquals(true, (plans.createPaymentPlan((plans.getPaymentPlanDetail(weekly) as RequestResult.Success).data) as RequestResult.Success).data)
        startTestFirebaseApp()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun card() = home.window.decorView.descendants().filterIsInstance<PaymentPlanCard>().firstOrNull()
        waitUntil { card()?.let { semanticsNodes(it).isNotEmpty() } == true }
        card()!!.press(R.string.payment_plan_card_view_details)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PaymentPlansDetailsActivity::class.java.name, intent.component!!.className)

        val details = Robolectric.buildActivity(PaymentPlansDetailsActivity::class.java, intent).setup().get()
        idleMainLooperUntil { semanticsNodes(details.window.decorView).isNotEmpty() }
        val shown = semanticsNodes(details.window.decorView).flatMap(::texts)
        assertTrue(shown.toString(), MoneyAmountFormatter.format(Money.fromMinorUnit(236_24, CURRENCY_MX), MoneyAmountFormatPattern.FULL) in shown)
        assertTrue(shown.toString(), MoneyAmountFormatter.format(Money.fromMinorUnit(708_72, CURRENCY_MX), MoneyAmountFormatPattern.FULL) in shown)

        details.window.decorView.press(R.string.payment_plans_help_button)
        assertEquals(ContactChannelsActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)

        val paying = Robolectric.buildActivity(PaymentPlansDetailsActivity::class.java, intent).setup().get()
        idleMainLooperUntil { semanticsNodes(paying.window.decorView).isNotEmpty() }
        paying.window.decorView.press(R.string.payment_plans_make_payment_button)
        idleMainLooperUntil { shadowOf(paying).peekNextStartedActivity() != null }
        val cashIn = shadowOf(paying).nextStartedActivity
        assertEquals(CashInActivity::class.java.name, cashIn.component!!.className)
        assertEquals(loanId, cashIn.getParcelableExtra<CashInCategoryListScreenParameters>(CashInActivity.EXTRA_CASH_IN_SCREEN_PARAMS)!!.loanId)
        idleMainLooperUntil { paying.isFinishing }
        assertTrue(paying.isFinishing)
    }
}
