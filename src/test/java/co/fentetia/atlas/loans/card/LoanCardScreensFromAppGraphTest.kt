package co.fentetia.atlas.loans.card

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData
import co.fentetia.atlas.loans.notapproved.LoanNotApprovedActivity
import co.fentetia.atlas.navigation.KycRejectedWithoutRetryScreen
import co.fentetia.atlas.talakyc.presentation.rejected.mvvm.KycRejectedWithoutRetryActivity
import mx.com.tala.R
import org.junit.After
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

/**
 * The screens that the home's loan card opens, with the intents that its event handler builds and
 * their components from the app graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LoanCardScreensFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `a first loan turned down for some days tells when to apply again`() {
        val intent = Intent(app, LoanNotApprovedActivity::class.java)
            .putExtra("loan_rejected_for_days", 5)
            .putExtra("EXTRA_IS_REPEAT_BORROWER", false)
            .putExtra("EXTRA_CLOSURE_DATA", ClosureData(ClosureData.RejectionReason.GENERIC_REASON, ClosureData.LoanRejectionTrigger.APPROVAL_SERVICE_DECISION))
        val screen = Robolectric.buildActivity(LoanNotApprovedActivity::class.java, intent).setup().get()

        val subheader = screen.requireViewById<TextView>(R.id.not_approved_subheader).text.toString()
        assertEquals(app.getString(R.string.loan_not_approved_first_time_borrower_few_days_to_reapply_sub_title_mx, 5), subheader)
        assertTrue(screen.requireViewById<TextView>(R.id.instruction_text).isShown)
    }

    @Test
    fun `a loan turned down without closure data still opens its screen`() {
        val intent = Intent(app, LoanNotApprovedActivity::class.java)
            .putExtra("loan_rejected_for_days", 1)
            .putExtra("EXTRA_IS_REPEAT_BORROWER", false)
        val screen = Robolectric.buildActivity(LoanNotApprovedActivity::class.java, intent).setup().get()

        val subheader = screen.requireViewById<TextView>(R.id.not_approved_subheader).text.toString()
        assertEquals(app.getString(R.string.loan_not_approved_first_time_borrower_one_day_to_reapply_sub_title_mx), subheader)
    }

    @Test
    fun `the rejected KYC screen shows why, and back leaves it`() {
        val screen = Robolectric.buildActivity(KycRejectedWithoutRetryActivity::class.java, KycRejectedWithoutRetryScreen.createIntent(app)).setup().get()
        val title = app.getString(R.string.kyc_rejected_without_retry_title)
        assertFalse(screen.window.decorView.findViewsWithText(title).isEmpty())

        screen.onBackPressedDispatcher.onBackPressed()

        assertTrue(screen.isFinishing)
    }
}

private fun android.view.View.findViewsWithText(text: String) =
    ArrayList<android.view.View>().also { findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }
