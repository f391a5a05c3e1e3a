package co.fentetia.atlas.loans.repayment.instruction.presentation

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.loans.repayment.domain.MnoType
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWindowManagerImpl
import standin.host.GraphApp

/**
 * The overlay that the payment module screen starts over the SIM toolkit, built from the app graph:
 * it shows the operator's business number and the amount, and a tap closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class PaymentOverlayServiceTest {

    @Test
    fun `the overlay shows the business number and the amount and a tap closes it`() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PaymentOverlayService::class.java)
            .putExtra("mno", MnoType.KE_SAFARICOM)
            .putExtra("amount", Money.fromMinorUnit(1250_00, CURRENCY_KE))
        val controller = Robolectric.buildService(PaymentOverlayService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        val windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val overlay = (shadowOf(windowManager) as ShadowWindowManagerImpl).views.single() as TextView

        assertTrue(overlay.text.toString(), overlay.text.contains("851900") && overlay.text.contains("1,250"))
        overlay.performClick()
        assertEquals(true, shadowOf(service).isStoppedBySelf)
    }
}
