package co.fentetia.loan.ui.acceptance.loc

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern.FULL
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel
import co.fentetia.loan.ui.acceptance.loc.approval.LocOfferApprovalActivity
import co.fentetia.loan.ui.acceptance.loc.loanterm.LocSelectDateActivity
import co.fentetia.loan.ui.acceptance.loc.review.LocLoanTermsReviewActivity
import money.formatMoney
import mx.com.tala.R
import org.junit.AfterClass
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The line-of-credit acceptance from the app graph, for a signed-up user: approving the offer opens the date screen
 * with the line's terms for its amount (the server's preferred tier of days), going on opens their review, and
 * accepting there draws the line on the server; a line drawn already is refused, and the review shows the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LocAcceptanceFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()

    companion object {
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    private fun mxn(pesos: Long) = Money.fromMinorUnit(pesos * 100, CURRENCY_MX)

    @Test
    fun `approval, date and review accept the line's term for the chosen day`() {
        server.signedUpServices(app)
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        val approval = Robolectric.buildActivity(
            LocOfferApprovalActivity::class.java,
            Intent(app, LocOfferApprovalActivity::class.java).putExtra("offers", arrayListOf(LoanOffer("line-2000", true, null, mxn(2000)))),
        ).setup().get()
        approval.requireViewById<View>(R.id.approveButton).performClick()

        val date = Robolectric.buildActivity(LocSelectDateActivity::class.java, shadowOf(approval).nextStartedActivity).setup().get()
        val total = date.requireViewById<TextView>(R.id.totalAmountText)
        idleMainLooperUntil { total.text.isNotEmpty() }
        assertEquals(formatMoney(mxn(2160), FULL), total.text.toString())
        date.requireViewById<View>(R.id.continueButton).performClick()

        val next = shadowOf(date).nextStartedActivity
        assertEquals(LocLoanTermsReviewActivity::class.java.name, next.component!!.className)
        val review = Robolectric.buildActivity(LocLoanTermsReviewActivity::class.java, next).setup().get()
        idleMainLooperUntil { review.requireViewById<TextView>(R.id.valueTotal).text.isNotEmpty() }
        assertEquals(formatMoney(mxn(2160), FULL), review.requireViewById<TextView>(R.id.valueTotal).text.toString())
        review.requireViewById<View>(R.id.acceptanceCheckBox).performClick()
        review.requireViewById<View>(R.id.continueButton).performClick()

        idleMainLooperUntil { server.legacyCards.drawnLine(userId) != null }
        assertEquals(2000.0, server.legacyCards.drawnLine(userId)!!, 0.0)
    }

    @Test
    fun `accepting when the line is drawn already shows the error and leaves the line as it was`() {
        server.signedUpServices(app, phone = "5512345679")
        val userId = server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!
        server.legacyCards.drawLine(userId, 1000.0, LocalDate.now())
        val data = LocLoanTermsReviewUiDataModel(
            id = 1, day = 14, startDay = 7, endDay = 30, loanAmount = mxn(2000), totalAmount = mxn(2160),
            interestAmount = mxn(160), initialInterestAmount = mxn(100), dailyServiceRate = 0.0, effectiveInterestRate = 0.0,
            interestRate = 0.08, lateFeeRate = 0.05, moneyFormat = FULL, governmentExciseTaxAmount = mxn(0),
            governmentExciseTaxRate = 0.0, interestSavingsAmount = mxn(0), exciseDutySavingsAmount = mxn(0),
            totalSavingsAmount = mxn(0), oneTimeProcessingFeeAmount = null, isMayaLoan = false, partnershipFees = null,
            partnershipDisclosureLink = null, partnershipMnoCode = null,
        )
        val review = Robolectric.buildActivity(
            LocLoanTermsReviewActivity::class.java, LocLoanTermsReviewActivity.newIntent(app, data, null, false),
        ).setup().get()
        review.requireViewById<View>(R.id.acceptanceCheckBox).performClick()
        review.requireViewById<View>(R.id.continueButton).performClick()

        val error = { review.supportFragmentManager.findFragmentByTag("error fragment tag") }
        idleMainLooperUntil { error() != null }
        assertNotNull(error())
        assertEquals(1000.0, server.legacyCards.drawnLine(userId)!!, 0.0)
    }
}
