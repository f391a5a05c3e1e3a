package co.fentetia.loan.ui.acceptance.customdate

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.loans.domain.model.LoanAccepted
import co.fentetia.atlas.loans.core.loans.domain.model.LoanApproved
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.review.LoanTermsReviewActivity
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
 * Accepting a loan through the app graph's components: the date screen loads the approved loan's
 * terms and goes on to the review with the chosen one, and the review, its agreements ticked, stores
 * the loan as accepted on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LoanAcceptanceFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    @Test
    fun `the date screen's term goes to the review, whose confirmation accepts the loan`() {
        startTestFirebaseApp()
        val loans = LoansRepoAtlasImpl(loansDataSource(app, server.signedUpServices(app)))
        val loanId = (loans.createLoan().blockingGet() as LoanApproved).loanApplicationId
        val principal = Money.fromMinorUnit(600_00, loans.getOffersForLoan(loanId).blockingGet().single().minAmount.currency)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = LoanTermsSelectDateActivity.newIntent(host, LoanOffer("offer-1", true, null, principal), arrayListOf(principal), LoanTermsParams(loanId), null)

        val date = Robolectric.buildActivity(LoanTermsSelectDateActivity::class.java, intent).setup().get()
        idleMainLooperUntil { date.text(R.id.termValue) != "termValue" }
        val term = date.text(R.id.termValue)
        date.requireViewById<TextView>(R.id.confirmButton).performClick()
        val next = shadowOf(date).nextStartedActivity
        assertEquals(LoanTermsReviewActivity::class.java.name, next.component!!.className)

        val review = Robolectric.buildActivity(LoanTermsReviewActivity::class.java, next).setup().get()
        idleMainLooperUntil { review.text(R.id.termValue) != "termValue" }
        assertEquals(term, review.text(R.id.termValue))
        assertEquals(30, (next.getSerializableExtra("extra term") as LoanTerm).termPeriod)
        listOf(R.id.acceptTermsCheckbox, R.id.acceptTermsCheckboxForEmailSmsSent, R.id.acceptTermsCheckboxForCreditReport)
            .forEach { review.requireViewById<CheckBox>(it).isChecked = true }
        review.requireViewById<TextView>(R.id.confirmButton).performClick()
        idleMainLooperUntil { loans.getLoans().blockingGet() is LoanAccepted }
        assertTrue(loans.getLoans().blockingGet() is LoanAccepted)
    }
}
