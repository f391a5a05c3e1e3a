package co.fentetia.atlas.loans.offer.loaninformation.presentation.mvp

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursing
import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.loanterms.presentation.mvp.SelectTermActivity
import co.fentetia.common.core.domain.models.Money
import mx.com.tala.R
import org.junit.AfterClass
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
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The loan information screen from the app graph, opened as the term choice opens it: its accept waits for every
 * condition to be ticked, then accepts the chosen term on the stand-in server and opens home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LoanInformationFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    @Test
    fun `the term choice opens the chosen term's information, whose accept, its conditions ticked, accepts the loan and opens home`() {
        val dataSource = loansDataSource(app, server.signedUpServices(app))
        val loans = LoansRepoAtlasImpl(dataSource)
        val screen = informationWithConditionsTicked(dataSource, (loans.createLoan().blockingGet() as LoanApproved).loanApplicationId)
        screen.requireViewById<View>(R.id.accept_loan_button).performClick()

        idleMainLooperUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(loans.getLoans().blockingGet() is LoanDisbursing)
    }

    @Test
    fun `an accept that the server refuses shows the error screen over the information`() {
        val dataSource = loansDataSource(app, server.signedUpServices(app, "5512345679"))
        val loanId = (LoansRepoAtlasImpl(dataSource).createLoan().blockingGet() as LoanApproved).loanApplicationId
        val screen = informationWithConditionsTicked(dataSource, loanId)
        // Declined meanwhile: the server refuses the accept.
        LoanOfferFlowRepoImpl(dataSource).declineLoan(loanId, "changed my mind").blockingAwait()
        screen.requireViewById<View>(R.id.accept_loan_button).performClick()

        val error = { screen.supportFragmentManager.findFragmentByTag("error fragment tag") }
        idleMainLooperUntil { error()?.view != null }
        assertTrue(error()!!.requireView().isShown)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    private fun informationWithConditionsTicked(dataSource: LoansDataSourceAtlas, loanId: Long): LoanInformationActivity {
        val principal = Money.fromMinorUnit(600_00, LoansRepoAtlasImpl(dataSource).getOffersForLoan(loanId).blockingGet().single().minAmount.currency)
        val terms = ArrayList(LoanOfferFlowRepoImpl(dataSource).getTermsForPrincipal(loanId, principal).blockingGet())
        val choice = Robolectric.buildActivity(SelectTermActivity::class.java,
            Intent(app, SelectTermActivity::class.java).putExtra("KEY_LOAN_TERMS", terms).putExtra("KEY_LOAN_ID", loanId)).setup().get()
        val rows = choice.requireViewById<RecyclerView>(R.id.termsListView)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        rows.getChildAt(0).findViewById<View>(R.id.selectLoanTerm)!!.performClick()
        choice.requireViewById<View>(R.id.buttonCheckLoanInformation).performClick()

        val opened = shadowOf(choice).nextStartedActivity
        assertEquals(LoanInformationActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(LoanInformationActivity::class.java, opened).setup().get()
        val accept = screen.requireViewById<View>(R.id.accept_loan_button)
        val checks = screen.requireViewById<LinearLayout>(R.id.check_marks_container)
        assertTrue(checks.childCount > 0)
        assertFalse(accept.isEnabled)
        (0 until checks.childCount).forEach { checks.getChildAt(it).findViewById<CompoundButton>(R.id.condition_checkbox)!!.isChecked = true }
        assertTrue(accept.isEnabled)
        return screen
    }
}
