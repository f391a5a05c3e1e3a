package co.fentetia.atlas.tiab.cashin

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.tiab.cashin.navigation.EnterCashInAmountNavigatorImpl
import co.fentetia.atlas.tiab.cashout.nodes
import co.fentetia.atlas.tiab.cashout.shown
import co.fentetia.atlas.tiab.cashout.tap
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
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
import standin.server.signedUpServices

/**
 * A channel whose details the user confirmed on the category list (the phone transfer's account sheets: the number
 * given, then confirmed): the list opens the payment's confirmation (its component from the app graph), which has the server make the loan's credential at the channel and counts the
 * payment's time down; its go-to-home opens home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class ConfirmPaymentFromAppGraphTest {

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

    @Test
    fun `a confirmed channel's details open the payment's confirmation over the server's credential, and its go-to-home opens home`() {
        startTestFirebaseApp()
        val generator = server.signedUpServices(context)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        val dataSource = loansDataSource(context, generator)
        val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.loans.disburse(userId, loanId)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val owed = Money.fromMinorUnit(server.loans.balance(userId, loanId)!!, CURRENCY_MX)
        EnterCashInAmountNavigatorImpl(host).navigateToCashInCategoryList(
            EnterCashInAmountScreenParameters(owed, owed, owed, loanId = loanId, product = "loan"),
            fromEnterAmount = false,
        )
        val screen = Robolectric.buildActivity(CashInActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idleMainLooperUntil { "Phone transfer" in screen.shown() }

        // The phone transfer asks for the phone number in its sheet, then has it confirmed in the next.
        screen.tap("Phone transfer")
        idleMainLooperUntil { nodes().any { SemanticsActions.SetText in it.config } }
        nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5512345678"))
        screen.tap(context.getString(R.string.cash_in_input_account_submit_button))
        idleMainLooperUntil { context.getString(R.string.cash_in_confirm_details_confirm_button) in screen.shown() }
        assertTrue(screen.shown().any { it.endsWith("5512345678") })
        screen.tap(context.getString(R.string.cash_in_confirm_details_confirm_button))

        idleMainLooperUntil { "Confirm payment success title" in screen.shown() }
        assertTrue("Confirm payment success timer label 5:00" in screen.shown())

        screen.tap("Confirm payment success secondary button")
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
