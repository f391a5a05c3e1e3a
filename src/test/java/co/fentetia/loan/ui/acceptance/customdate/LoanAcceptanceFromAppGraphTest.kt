package co.fentetia.loan.ui.acceptance.customdate

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursing
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.ui.acceptance.amount.LoanTermsSelectAmountActivity
import co.fentetia.loan.ui.acceptance.coverpage.CoverPageActivity
import co.fentetia.loan.ui.acceptance.review.LoanTermsReviewActivity
import co.fentetia.utilities.preferences.SecurePreferences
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
 * Accepting a loan through the app graph's components: where the server lets the user choose the amount and the due
 * date, the home's approved loan card opens the amount screen, whose amount goes on to the date screen; its term goes
 * on to the review, whose contract link opens the cover page, and the review, its agreements ticked, stores the loan as
 * accepted on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LoanAcceptanceFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /** The home's first load of its cards can take longer than one wait on a busy machine. */
    private fun waitUntil(done: () -> Boolean) = repeat(6) { if (!done()) idleMainLooperUntil(done) }

    @Test
    fun `the card's amount goes to the date screen, whose term goes to the review, whose confirmation accepts the loan`() {
        val loans = LoansRepoAtlasImpl(loansDataSource(app, server.signedUpServices(app)))
        val userId = SecuritySettingsImpl(SecurePreferences(app)).personId
        server.loans.customDueDateUsers += userId
        val loanId = loans.createLoan().blockingGet().loanApplicationId
        startTestFirebaseApp()

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun checkLoan() = ArrayList<View>().also {
            home.window.decorView.findViewsWithText(it, app.getString(R.string.loan_card_check_loan_information), View.FIND_VIEWS_WITH_TEXT)
        }.firstOrNull()
        waitUntil { checkLoan() != null }
        checkLoan()!!.performClick()
        waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(LoanTermsSelectAmountActivity::class.java.name, opened.component!!.className)

        // The recommended amount, the offer's largest, is preselected.
        val amount = Robolectric.buildActivity(LoanTermsSelectAmountActivity::class.java, opened).setup().get()
        amount.requireViewById<TextView>(R.id.confirmButton).performClick()
        val intent = shadowOf(amount).nextStartedActivityForResult.intent
        assertEquals(LoanTermsSelectDateActivity::class.java.name, intent.component!!.className)

        val date = Robolectric.buildActivity(LoanTermsSelectDateActivity::class.java, intent).setup().get()
        idleMainLooperUntil { date.text(R.id.termValue) != "termValue" }
        val term = date.text(R.id.termValue)
        // The due date shows in full (this market's config): the day's name, day, month and year, the term's 30 days on.
        assertTrue(date.text(R.id.textDueDateValue).endsWith(" ${java.time.LocalDate.now().plusDays(30).year}"))
        date.requireViewById<TextView>(R.id.confirmButton).performClick()
        val next = shadowOf(date).nextStartedActivity
        assertEquals(LoanTermsReviewActivity::class.java.name, next.component!!.className)

        val review = Robolectric.buildActivity(LoanTermsReviewActivity::class.java, next).setup().get()
        idleMainLooperUntil { review.text(R.id.termValue) != "termValue" }
        assertEquals(term, review.text(R.id.termValue))
        assertEquals(30, (next.getSerializableExtra("extra term") as LoanTerm).termPeriod)
        // The acceptance text's contract link opens the loan's cover page.
        val acceptance = review.requireViewById<TextView>(R.id.textAcceptTerms)
        val spans = (acceptance.text as android.text.Spanned).let { text -> text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java).sortedBy(text::getSpanStart) }
        spans.last().onClick(acceptance)
        idleMainLooperUntil { shadowOf(review).peekNextStartedActivity() != null }
        assertEquals(CoverPageActivity::class.java.name, shadowOf(review).nextStartedActivity.component!!.className)
        listOf(R.id.acceptTermsCheckbox, R.id.acceptTermsCheckboxForEmailSmsSent, R.id.acceptTermsCheckboxForCreditReport)
            .forEach { review.requireViewById<CheckBox>(it).isChecked = true }
        review.requireViewById<TextView>(R.id.confirmButton).performClick()
        idleMainLooperUntil { loans.getLoans().blockingGet() is LoanDisbursing }
        assertEquals(loanId, server.loans.acceptedLoan(userId))
        assertTrue(server.loans.disburse(userId, loanId))
        assertEquals(Money.fromMajorUnit(3000.0, CURRENCY_MX).minorUnitAmount, server.loans.paidOut(userId, loanId))
    }
}
