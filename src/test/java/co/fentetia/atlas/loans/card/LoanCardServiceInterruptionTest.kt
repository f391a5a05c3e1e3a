package co.fentetia.atlas.loans.card

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.loans.card.base.LoanCardView
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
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

/** The home's loan card asks the server for service interruptions before it starts a payment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LoanCardServiceInterruptionTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun waitUntil(done: () -> Boolean) = repeat(6) { if (!done()) idleMainLooperUntil(done) }

    private fun View.descendants(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } } ?: emptySequence())

    @Test
    fun `an interruption of repayments stops the card's payment, opens the interruption screen and is reported`() {
        val services = server.signedUpServices(app)
        val loan = LoansRepoAtlasImpl(loansDataSource(app, services)).createLoan().blockingGet()
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(loansDataSource(app, services))).execute(loan.loanApplicationId, 14, Money.fromMajorUnit(1500.0, CURRENCY_MX)).blockingGet()
        server.loans.disburse(SecuritySettingsImpl(SecurePreferences(app)).personId, loan.loanApplicationId)
        val id = server.config.interrupt("REPAYMENTS", "ALL", "Payments are paused")
        startTestFirebaseApp()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun card() = home.window.decorView.descendants().filterIsInstance<DueInFewDaysLoanCardViewMx>().firstOrNull()
        waitUntil { card() != null }
        ArrayList<View>().also { card()!!.findViewsWithText(it, app.getString(R.string.make_payment), View.FIND_VIEWS_WITH_TEXT) }.single().performClick()

        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals("co.fentetia.atlas.interruption.presentation.mvp.InterruptionActivity", shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(mapOf(id to 1), server.config.reports)
    }
}
