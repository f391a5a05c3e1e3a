package co.fentetia.atlas.loancontract.kfs

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.loancontract.kfs.presentation.KfsActivity
import co.fentetia.atlas.loans.core.loans.data.LoansRepoAtlasImpl
import co.fentetia.atlas.loans.core.loans.data.loansDataSource
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import co.fentetia.atlas.loans.offer.common.data.LoanOfferFlowRepoImpl
import co.fentetia.atlas.loans.offer.common.domain.AcceptLoanUseCaseImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.utilities.preferences.SecurePreferences
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The wait while the lender makes a loan's sanction letter and KFS, inside the app: the app graph's
 * loan contract flow injects the screen, which asks the server for the loan's state until the
 * document is made, then shows that it is ready and opens it through the flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class KfsWaitingFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `the screen waits while the KFS is made, then opens it`() {
        val generator = server.signedUpServices(app)
        val userId = SecuritySettingsImpl(SecurePreferences(app)).personId
        val dataSource = loansDataSource(app, generator)
        val loanId = LoansRepoAtlasImpl(dataSource).createLoan().blockingGet().loanApplicationId
        AcceptLoanUseCaseImpl(LoanOfferFlowRepoImpl(dataSource)).execute(loanId, 14, Money.fromMinorUnit(600_00, CURRENCY_MX)).blockingGet()
        server.documents.prepare(userId, "kfs-$loanId")

        val screen = Robolectric.buildActivity(
            KfsWaitingScreenActivity::class.java,
            KfsWaitingScreenActivity.createIntent(app, RailsLoanModel.RailsStatus.SANCTION_LETTER_KFS_DOWNLOAD_PENDING),
        ).setup().get()
        val title = screen.requireViewById<TextView>(R.id.titleText)
        idle(2_000) { false }
        // Still being made: the screen keeps waiting.
        assertEquals(screen.getString(R.string.loan_contract_kfs_waiting_title), title.text.toString())

        server.documents.issue(userId, "kfs-$loanId", "%PDF-1.4 KFS".toByteArray())
        idle(15_000) { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(screen.getString(R.string.loan_contract_kfs_success), title.text.toString())
        val kfs = shadowOf(screen).nextStartedActivity
        assertEquals(KfsActivity::class.java.name, kfs.component!!.className)
        assertEquals("kfs-$loanId", kfs.getStringExtra("DOCUMENT_ID"))
    }

    /** The screen polls every few seconds: idles the main looper until [done] holds or [millis] pass. */
    private fun idle(millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
