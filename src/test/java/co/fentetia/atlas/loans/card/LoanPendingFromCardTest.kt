package co.fentetia.atlas.loans.card

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.loanpending.presentation.mvvm.LoanDecisionIsPendingActivity
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.utilities.preferences.SecurePreferences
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
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/** A loan that the server is still scoring: the home's card opens the decision-pending screen, whose refresh waits for the decision. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LoanPendingFromCardTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun waitUntil(done: () -> Boolean) = repeat(6) { if (!done()) idleMainLooperUntil(done) }

    private fun View.descendants(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } } ?: emptySequence())

    @Test
    fun `the scoring loan's card opens the pending screen, whose refresh stays until the server decides and then closes`() {
        val loan = LoansRepoAtlasImpl(loansDataSource(app, server.signedUpServices(app))).createLoan().blockingGet()
        val userId = SecuritySettingsImpl(SecurePreferences(app)).personId
        assertTrue(server.loans.score(userId, loan.loanApplicationId))
        startTestFirebaseApp()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun card() = home.window.decorView.descendants().filterIsInstance<ScoringLoanCardView>().firstOrNull()
        waitUntil { card() != null }
        ArrayList<View>().also { card()!!.findViewsWithText(it, app.getString(R.string.loan_card_more_information), View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(LoanDecisionIsPendingActivity::class.java.name, opened.component!!.className)

        val pending = Robolectric.buildActivity(LoanDecisionIsPendingActivity::class.java, opened).setup().get()
        fun refresh() = pending.window.decorView.descendants().filterIsInstance<Button>().single { it.text == app.getString(R.string.refresh) }.performClick()
        refresh()
        idleMainLooperUntil { pending.isFinishing }
        assertFalse(pending.isFinishing)

        assertTrue(server.loans.score(userId, loan.loanApplicationId, scoring = false))
        refresh()
        idleMainLooperUntil { pending.isFinishing }
        assertTrue(pending.isFinishing)
    }
}
