package co.fentetia.atlas.cashout.loansending

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.cashout.loansending.pricingtest.PricingTestLoanSendingActivity
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDisbursementStatus
import co.fentetia.cashout.domain.CashoutProcessingStatus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.semanticsNodes
import standin.server.texts

/**
 * The pricing test's loan-sending screen, built from the app graph with the disbursement status that the loan card's
 * cash-out navigator hands it: a paid-out loan that the bank still processes names the bank; continuing closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class PricingTestLoanSendingFromAppGraphTest {

    @Test
    fun `an ongoing disbursement names its bank, and continuing closes the screen`() {
        val now = System.currentTimeMillis()
        val status = CashoutDisbursementStatus(CashoutChannelId.BANK, "BBVA", null, CashoutProcessingStatus.ONGOING, now, now + 5 * 60_000, "ref-1")
        val intent = Intent(ApplicationProvider.getApplicationContext(), PricingTestLoanSendingActivity::class.java)
            .putExtra("disbursement_status", status)
        val screen = Robolectric.buildActivity(PricingTestLoanSendingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = semanticsNodes(screen.window.decorView)
        assertTrue(nodes.flatMap(::texts).toString(), nodes.flatMap(::texts).any { it.endsWith("BBVA") })
        nodes.last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(screen.isFinishing)
    }
}
