package co.fentetia.atlas.loans.card

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInApplication
import co.fentetia.atlas.survey.SurveyActivity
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
 * A user who declined the approved loan: the home's loan card offers to apply again, and its apply starts a new loan
 * application on the server through the loan flow, which opens the application survey that the new loan asks for and
 * sends the device data that the loan asks for to the server's document storage.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ApplyForLoanFromCardTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun waitUntil(done: () -> Boolean) = repeat(6) { if (!done()) idleMainLooperUntil(done) }

    private fun View.descendants(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).descendants() } } ?: emptySequence())

    @Test
    fun `the declined loan's apply card starts a new loan application on its survey, and uploads the device data`() {
        val dataSource = loansDataSource(app, server.signedUpServices(app))
        val loans = LoansRepoAtlasImpl(dataSource)
        val declined = loans.createLoan().blockingGet().loanApplicationId
        dataSource.declineLoan(declined, "not now").blockingAwait()
        startTestFirebaseApp()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun card() = home.window.decorView.descendants().filterIsInstance<ApplyForLoanCardView>().firstOrNull()
        waitUntil { card() != null }
        ArrayList<View>().also { card()!!.findViewsWithText(it, app.getString(R.string.loan_card_apply_now), View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        waitUntil { loans.getLoans().blockingGet().loanApplicationId != declined }
        assertTrue(loans.getLoans().blockingGet() is LoanInApplication)
        var opened: android.content.Intent? = null
        waitUntil { opened = opened ?: shadowOf(home).nextStartedActivity; opened != null }
        assertEquals(SurveyActivity::class.java.name, opened!!.component!!.className)
        waitUntil { loans.getLoans().blockingGet().deviceDataUploadInfo.uploaded }
        assertTrue(loans.getLoans().blockingGet().deviceDataUploadInfo.uploaded)
    }
}
