package co.fentetia.loan.ui.acceptance.loc.approval

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.ui.acceptance.loc.loanterm.LocSelectDateActivity
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.host.GraphApp

/**
 * The line-of-credit approval, built from the app graph: it previews the largest offer, and approving opens
 * the line-of-credit date screen with that offer; back closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LocOfferApprovalFromAppGraphTest {

    private fun mxn(pesos: Long) = Money.fromMinorUnit(pesos * 100, CURRENCY_MX)

    @Test
    fun `approval previews the largest offer and approving opens its terms`() {
        val offers = arrayListOf(LoanOffer("a", false, null, mxn(500)), LoanOffer("b", true, null, mxn(1000)))
        val intent = Intent(ApplicationProvider.getApplicationContext(), LocOfferApprovalActivity::class.java)
            .putExtra("offers", offers)
        val screen = Robolectric.buildActivity(LocOfferApprovalActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        assertTrue(screen.requireViewById<TextView>(R.id.amountValue).text.contains("1,000"))
        screen.requireViewById<TextView>(R.id.approveButton).performClick()

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(LocSelectDateActivity::class.java.name, next.component!!.className)
        assertEquals(offers[1], next.getSerializableExtra("offer extra"))
    }

    @Test
    fun `back closes the approval through its view model's event`() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LocOfferApprovalActivity::class.java)
            .putExtra("offers", arrayListOf(LoanOffer("a", false, null, mxn(500))))
        val screen = Robolectric.buildActivity(LocOfferApprovalActivity::class.java, intent).setup().get()

        screen.onBackPressed()

        assertTrue(screen.isFinishing)
    }
}
