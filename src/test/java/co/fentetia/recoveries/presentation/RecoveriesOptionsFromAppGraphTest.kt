package co.fentetia.recoveries.presentation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.loans.domain.model.PayableLoan
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.navigation.RecoveriesOptionsIntentFactoryImpl
import co.fentetia.atlas.tiab.cashin.CashInActivity
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.payment.plans.impl.create.presentation.CreatePaymentPlanActivity
import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator.StartDestination
import co.fentetia.ptp.data.network.PtpApi
import co.fentetia.ptp.domain.models.toRecoveriesAvailability
import co.fentetia.ptp.presentation.CreatePtpActivity
import co.fentetia.recoveries.data.RecoveriesNetworkDataSource
import co.fentetia.recoveries.data.mappers.RecoveriesStatusMapper
import co.fentetia.recoveries.presentation.navigation.RecoveriesOptionsIntentFactory.RecoveriesDestination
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
 * The recovery options screen, built from the app graph, for a late loan: it lists the options that the server's
 * recoveries status allows, and each opens its flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class RecoveriesOptionsFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
    }

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        server.close()
    }

    private fun graph() = (context as DaggerComponentOwner).daggerComponent.value as DaggerAppInitializerComponent.AppInitializerComponentImpl

    private fun RecoveriesOptionsActivity.options() =
        semanticsNodes(window.decorView).filter { SemanticsActions.OnClick in it.config && texts(it).isNotEmpty() }

    private fun RecoveriesOptionsActivity.choose(title: String) =
        options().first { title in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun `a late loan's options are those the server allows, and each opens its flow`() {
        startTestFirebaseApp()
        val generator = server.signedUpServices(context)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        val repo = LoansRepoAtlasImpl(loansDataSource(context, generator))
        val loanId = repo.createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(repo.dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.loans.disburse(userId, loanId)
        server.today = server.today.plusDays(14 + 3 + 1)
        val loan = repo.getLoans().blockingGet() as PayableLoan
        // The server's recoveries status for the late loan: a promise to pay and a payment plan may be made.
        val status = runBlocking {
            (RecoveriesNetworkDataSource(Dispatchers.IO, generator.create(PtpApi::class.java) as PtpApi, RecoveriesStatusMapper())
                .getRecoveriesStatus() as RequestResult.Success).data
        }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()
        val intent = RecoveriesOptionsIntentFactoryImpl(host).buildIntent(
            status.ptpStatus.toRecoveriesAvailability(), PayableData(PayableEntity.Loan(loan), ProductType.LOAN), RecoveriesDestination.NONE)
        val screen = Robolectric.buildActivity(RecoveriesOptionsActivity::class.java, intent).setup().get()

        // Pay (where the country takes partial payments), promise to pay, payment plan, contact, in that order.
        val pay = R.string.recoveries_make_a_payment.takeIf { graph().provideGlobalConfigProvider.get().recoveriesUiConfig.isPartialPaymentAvailable }
        val titles = listOfNotNull(pay, R.string.choose_another_date, R.string.create_a_payment_plan, R.string.contact_tala).map(context::getString)
        idleMainLooperUntil { screen.options().isNotEmpty() }
        assertEquals(titles, screen.options().map { texts(it).first() })

        // Pay starts the loan's repayment (this market's cash-in); the promise and the plan open their flows, and the plan closes the options.
        if (pay != null) {
            screen.choose(context.getString(pay))
            idleMainLooperUntil { shadowOf(screen).peekNextStartedActivity() != null }
            assertEquals(CashInActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
        screen.choose(context.getString(R.string.choose_another_date))
        assertEquals(CreatePtpActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        screen.choose(context.getString(R.string.create_a_payment_plan))
        val plan = shadowOf(screen).nextStartedActivity
        assertEquals(CreatePaymentPlanActivity::class.java.name, plan.component!!.className)
        assertEquals(StartDestination.INTRO, plan.getSerializableExtra("start_destination"))
        assertTrue(screen.isFinishing)
    }
}
