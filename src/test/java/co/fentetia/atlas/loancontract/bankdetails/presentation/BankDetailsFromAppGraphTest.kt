package co.fentetia.atlas.loancontract.bankdetails.presentation

import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.loancontract.bankdetails.ifsc.IfscEducationActivity
import co.fentetia.atlas.loancontract.kfs.KfsWaitingScreenActivity
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.core.loans.domain.model.LoanDisbursing
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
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
import org.robolectric.shadows.ShadowDialog
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The bank details survey of the loan contract flow, on the app graph: a loan whose lender asks for
 * the bank account opens the survey (its IFSC link opens the code's help), whose answers go to the server once the sanction letter's
 * pop-up is acknowledged, and the flow goes on to the KFS.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class BankDetailsFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `the flow opens the bank details, whose answers go to the server before the KFS`() {
        val generator = server.signedUpServices(app)
        val dataSource = loansDataSource(app, generator)
        val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.surveys.requireBankDetails(loanId)

        // The flow of a screen of the loan contract, as the app graph gives it.
        val host = Robolectric.buildActivity(IfscEducationActivity::class.java).setup().get()
        val flow = BankDetailsActivity().also { BankDetailsInjector.with(host, host).inject(it) }.loanContractFlow
        val loan = LoanDisbursing(loanId, emptyList(), Loan.UploadInfo("", false, false, false), false, false, 0, null, null, false)
        flow.startBankDetails(loan).blockingAwait()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(BankDetailsActivity::class.java.name, opened.component!!.className)

        val screen = Robolectric.buildActivity(BankDetailsActivity::class.java, opened).setup().get()
        // Its IFSC link opens the code's help.
        screen.requireViewById<android.view.View>(R.id.primaryLink).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IfscEducationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        val questions = screen.requireViewById<LinearLayout>(R.id.questionsRootLayout)
        val inputs = (0 until questions.childCount).map(questions::getChildAt).filterIsInstance<EditText>()
        listOf("Asha Rao", "123456789012", "HDFC0001234").forEachIndexed { i, answer -> inputs[i].setText(answer) }
        screen.requireViewById<android.view.View>(R.id.secondaryButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().requireViewById<android.view.View>(R.id.confirmButton).performClick()

        val end = System.currentTimeMillis() + 10_000
        while (!screen.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(screen.isFinishing)
        assertEquals(listOf("Asha Rao", "123456789012", "HDFC0001234"), server.surveys.bankAccount(loanId))
        assertEquals(KfsWaitingScreenActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
