package co.fentetia.atlas.cashout.loansending

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.cashout.domain.CashoutProcessingStatus
import co.fentetia.model.LoanSendingModel
import co.fentetia.model.DoneButtonClickNavigation
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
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
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The loan-sending screen as the loan card's cash-out navigator opens it (its extras), built from the app graph
 * (`LoanSendingActivityComponent`): a bank payout that is still processed names the bank and its pickup time, offers no call to action
 * without a referral incentive, and done goes home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LoanSendingFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start().also { it.signedUpServices(app) }

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.close()
    }

    @Test
    fun `a bank payout in progress names the bank, and done goes home`() {
        val now = System.currentTimeMillis()
        val status = CashoutDisbursementStatus(CashoutChannelId.BANK, "Banorte", null, CashoutProcessingStatus.ONGOING, now, now + 2 * 3_600_000, "REF-77")
        val intent = Intent(app, LoanSendingActivity::class.java)
            .putExtra("loan_sending_model", LoanSendingModel(DoneButtonClickNavigation.HOME))
            .putExtra("disbursement_status", status)
        val screen = Robolectric.buildActivity(LoanSendingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.loan_progress_header, app.getString(R.string.loan_progress_account, "Banorte")),
            screen.findViewById<TextView>(R.id.loan_sending_title)!!.text.toString())
        val pickup = screen.findViewById<View>(R.id.receiving_time_item)!!.findViewById<TextView>(R.id.receiving_time_text)!!.text.toString()
        assertTrue(pickup, pickup.startsWith(app.getString(R.string.loan_progress_pickup_time, "").trim()))
        // The user has no referral incentive, so a bank cash-out offers no call to action.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cta_button)!!.visibility)
        screen.findViewById<TextView>(R.id.done_button)!!.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
