package co.fentetia.loan.ui.acceptance.customdate.installmentloans

import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.atlas.talakyc.presentation.overview.KycOverviewActivity
import co.fentetia.loan.domain.acceptance.models.FeeType
import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.TermFeeItem
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.loanreview.InstallmentLoansLoanReviewActivity
import co.fentetia.utilities.preferences.SecurePreferences
import mx.com.tala.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * The installment loan's review from the app graph: its confirmation accepts the stand-in server's approved loan, or,
 * for an offer whose KYC is needed, starts KYC in its place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class InstallmentLoansLoanReviewFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    @Test
    fun `the loan review's confirmation, its terms accepted, accepts the loan on the server`() {
        val services = server.signedUpServices(app)
        val loanId = LoansRepoAtlasImpl(loansDataSource(app, services)).createLoan().blockingGet().loanApplicationId
        val term = loansDataSource(app, services).getLoanTerms(loanId, Money.fromMajorUnit(3000.0, CURRENCY_MX)).blockingGet()
            .first { it.termPeriod == 30 }
        val intent = InstallmentLoansLoanReviewActivity.newIntent(app, term, null, LoanTermsParams(loanId))
        val review = Robolectric.buildActivity(InstallmentLoansLoanReviewActivity::class.java, intent).setup().get()
        val confirm = review.requireViewById<TextView>(R.id.confirmButton)
        assertEquals(false, confirm.isEnabled)

        review.requireViewById<CheckBox>(R.id.termsCheckBox).isChecked = true
        confirm.performClick()
        val userId = SecuritySettingsImpl(SecurePreferences(app)).personId
        idleMainLooperUntil { server.loans.acceptedLoan(userId) != null }
        assertEquals(loanId, server.loans.acceptedLoan(userId))
    }

    @Test
    fun `an offer whose KYC is needed starts the KYC overview in place of accepting the loan`() {
        val amount = Money.fromMajorUnit(3000.0, CURRENCY_MX)
        val fee = TermFeeItem("Service fee", FeeType.FEE, null, 10.0, false, Money.fromMajorUnit(300.0, CURRENCY_MX))
        val term = LoanTerm(termId = 30, termPeriod = 30, principal = amount, fees = listOf(fee), disbursalAmount = amount,
            owedAmount = amount, effectiveInterest = null, effectiveInterestRate = null, repaymentWindows = emptyList(),
            minimumInterestDays = 0, minimumInterestAmount = null)
        val kycInfo = KycInfo(0, 0, "", null, null, false, verificationAuthority = null, verificationAuthorityData = null,
            isThirdPartyKycAvailable = true)
        val intent = InstallmentLoansLoanReviewActivity.newIntent(app, term, kycInfo, LoanTermsParams(1L))
        val review = Robolectric.buildActivity(InstallmentLoansLoanReviewActivity::class.java, intent).setup().get()

        review.requireViewById<CheckBox>(R.id.termsCheckBox).isChecked = true
        review.requireViewById<TextView>(R.id.confirmButton).performClick()
        idleMainLooperUntil { shadowOf(review).peekNextStartedActivity() != null }
        assertEquals(KycOverviewActivity::class.java.name, shadowOf(review).nextStartedActivity.component!!.className)
    }
}
