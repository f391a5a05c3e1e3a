package co.fentetia.payment.plans.impl.create.presentation

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.payment.plans.impl.create.presentation.navigation.PaymentPlanCreationNavigatorImpl
import co.fentetia.payment.plans.navigation.PaymentPlanCreationNavigator.StartDestination
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertFalse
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
 * Creating a payment plan through the app graph's component: the navigator opens the flow on its intro, the user
 * picks a weekly plan and confirms it, and the server then holds the plan for the late loan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class CreatePaymentPlanFromAppGraphTest {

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

    private fun ComponentActivity.nodes() = semanticsNodes(window.decorView)

    private fun SemanticsNode.enabled() = SemanticsActions.OnClick in config && SemanticsProperties.Disabled !in config

    private fun ComponentActivity.button(text: String) = nodes().firstOrNull { node -> texts(node).any { text in it } && node.enabled() }

    private fun ComponentActivity.press(text: String) {
        idleMainLooperUntil { button(text) != null }
        button(text)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun `a late loan's weekly plan, picked and confirmed in the flow, is held by the server`() {
        startTestFirebaseApp()
        val generator = server.signedUpServices(context)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        val dataSource = loansDataSource(context, generator)
        val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.loans.disburse(userId, loanId)
        server.today = server.today.plusDays(14 + 3 + 1)

        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        PaymentPlanCreationNavigatorImpl(host).openPaymentPlanCreation(StartDestination.INTRO)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(CreatePaymentPlanActivity::class.java, intent).setup().get()

        activity.press(context.getString(R.string.create_plan))
        activity.press(context.getString(R.string.payment_plans_frequency_weekly_option))
        // The weekly options' cards: the fewest installments first.
        idleMainLooperUntil { activity.nodes().any { node -> node.enabled() && texts(node).any { "3" == it } } }
        activity.nodes().first { node -> node.enabled() && texts(node).any { "3" == it } }.config[SemanticsActions.OnClick].action!!.invoke()
        activity.press(context.getString(R.string.continue_btn))
        assertFalse(server.paymentPlans.hasPlan(loanId.toLong()))
        activity.press(context.getString(R.string.confirmation_confirm))

        idleMainLooperUntil { server.paymentPlans.hasPlan(loanId.toLong()) && activity.button(context.getString(R.string.add_to_calendar)) != null }
        assertTrue(server.paymentPlans.hasPlan(loanId.toLong()))
        assertTrue(activity.nodes().any { node -> texts(node).any { context.getString(R.string.payment_plan_confirmed) in it } })
    }
}
