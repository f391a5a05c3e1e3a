package co.fentetia.loan.ui.acceptance.customdate.installmentloans

import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.installmentloans.loanreview.InstallmentLoansLoanReviewActivity
import co.fentetia.utilities.preferences.SecurePreferences
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/** The installment loan's review from the app graph: its confirmation accepts the stand-in server's approved loan. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class InstallmentLoansLoanReviewFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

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
}
