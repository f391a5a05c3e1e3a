package co.fentetia.loan.ui.acceptance.loc.review

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern.FULL
import co.fentetia.loan.ui.acceptance.loc.models.LocLoanTermsReviewUiDataModel
import money.formatMoney
import mx.com.tala.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The line-of-credit terms review from the app graph, for a signed-up user with no rewards: it shows the chosen
 * day's terms, keeps accepting off until the terms are checked, and its buttons show the service fee's and the due
 * date's notes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LocLoanTermsReviewFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()

    companion object {
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    private fun mxn(pesos: Long) = Money.fromMinorUnit(pesos * 100, CURRENCY_MX)

    @Test
    fun `the review shows the day's terms and accepting waits for the checked terms`() {
        server.signedUpServices(app)
        val data = LocLoanTermsReviewUiDataModel(
            id = 14, day = 14, startDay = 7, endDay = 30, loanAmount = mxn(1000), totalAmount = mxn(1081),
            interestAmount = mxn(70), initialInterestAmount = mxn(35), dailyServiceRate = 0.5, effectiveInterestRate = 182.5,
            interestRate = 7.0, lateFeeRate = 0.1, moneyFormat = FULL, governmentExciseTaxAmount = mxn(11),
            governmentExciseTaxRate = 0.16, interestSavingsAmount = mxn(0), exciseDutySavingsAmount = mxn(0),
            totalSavingsAmount = mxn(0), oneTimeProcessingFeeAmount = null, isMayaLoan = false, partnershipFees = null,
            partnershipDisclosureLink = null, partnershipMnoCode = null,
        )
        val screen = Robolectric.buildActivity(
            LocLoanTermsReviewActivity::class.java, LocLoanTermsReviewActivity.newIntent(app, data, null, false),
        ).setup().get()
        idleMainLooperUntil { screen.requireViewById<TextView>(R.id.valueTotal).text.isNotEmpty() }

        assertEquals(formatMoney(mxn(1081), FULL), screen.requireViewById<TextView>(R.id.valueTotal).text.toString())
        assertEquals(formatMoney(mxn(11), FULL), screen.requireViewById<TextView>(R.id.locLoanTermsReviewValueGovernmentTaxAmount).text.toString())
        assertTrue(screen.requireViewById<TextView>(R.id.conditionalChargesText).text.contains("10%"))
        val accept = screen.requireViewById<View>(R.id.continueButton)
        assertFalse(accept.isEnabled)
        screen.requireViewById<View>(R.id.acceptanceCheckBox).performClick()
        assertTrue(accept.isEnabled)

        screen.requireViewById<View>(R.id.primaryButton).performClick()
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.locLoanTermsReviewInfoMessageTotalInterestRate).visibility)
        screen.requireViewById<View>(R.id.secondaryButton).performClick()
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.locLoanTermsReviewInfoMessageSelectedDueDate).visibility)
    }
}
