package co.fentetia.atlas.loans.card

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.atlas.tiab.cashout.CashOutActivity
import co.fentetia.atlas.tiab.cashout.shown
import co.fentetia.atlas.tiab.cashout.submitAccount
import co.fentetia.atlas.tiab.cashout.tap
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.preferences.SecurePreferences
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The home's loan card for an accepted loan, which the server has in disbursement: it offers the cash-out, whose button
 * goes through the card's cash-out flow to this market's TIAB cash-out for the loan; the bank and CLABE that the user
 * gives there, confirmed, have the server pay the loan out. (A JVM of its own: the graph reads the stand-in's host once.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class AcceptedLoanCashOutFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start().also { System.setProperty(TalaBuildConfig.HOST_PROPERTY, it.url) }

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        server.close()
    }

    private fun View.descendants(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } } ?: emptySequence())

    @Test
    fun `the accepted loan's card starts its cash-out, which pays the loan out to the bank that the user chooses`() {
        val services = server.signedUpServices(app)
        val loan = LoansRepoAtlasImpl(loansDataSource(app, services)).createLoan().blockingGet()
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(loansDataSource(app, services))).execute(loan.loanApplicationId, 14, Money.fromMajorUnit(1500.0, CURRENCY_MX)).blockingGet()
        startTestFirebaseApp()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun card() = home.window.decorView.descendants().filterIsInstance<LoanCardView>().firstOrNull()
        repeat(6) { if (card() !is ChoseBankLoanCardViewMx) idleMainLooperUntil { card() is ChoseBankLoanCardViewMx } }
        ArrayList<View>().also { card()!!.findViewsWithText(it, app.getString(R.string.choose_bank_loan_card_button), View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        idleMainLooperUntil { shadowOf(home).peekNextStartedActivity() != null }
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(CashOutActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(CashOutActivity::class.java, intent).setup().get()
        idleMainLooperUntil { "Cuenta CLABE" in screen.shown() }
        screen.tap("Cuenta CLABE")
        idleMainLooperUntil { "Banamex" in screen.shown() }
        screen.tap("Banamex")
        screen.submitAccount("002180000118359710")
        val confirm = app.getString(R.string.cash_out_confirm_details_sumbit_button)
        idleMainLooperUntil { confirm in screen.shown() }
        screen.tap(confirm)
        idleMainLooperUntil { "Sent to Banamex" in screen.shown() }
        assertEquals(1500_00L, server.loans.paidOut(SecuritySettingsImpl(SecurePreferences(app)).personId, loan.loanApplicationId))
    }
}
