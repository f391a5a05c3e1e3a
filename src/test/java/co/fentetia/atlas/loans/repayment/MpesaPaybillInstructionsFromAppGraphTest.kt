package co.fentetia.atlas.loans.repayment

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.loans.repayment.common.presentation.MPesaInstructionsFlowNavigatorImpl
import co.fentetia.atlas.loans.repayment.instruction.presentation.MPesaPaymentInstructionsActivity
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivity
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * A loan's M-Pesa paybill payment (Kenya's channel): the instructions' navigator opens the payment module, built from the app
 * graph, which (no SIM toolkit on the phone) goes on to the M-Pesa instructions with the paybill to pay to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class MpesaPaybillInstructionsFromAppGraphTest {

    @Test
    fun `a paybill payment goes through the payment module to the paybill's instructions`() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Common_RebrandTheme_Base) }.setup().get()
        val amount = Money.fromMinorUnit(250_00, CURRENCY_KE)
        MPesaInstructionsFlowNavigatorImpl(host).navigateToPaymentModuleScreen(
            amount, PaymentChannelType.Ke.Paybill(), PaymentDetails.Ke.Paybill(amount, Money.fromMinorUnit(0, CURRENCY_KE), "4096", "77"),
        )
        val module = Robolectric.buildActivity(PaymentModuleActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(module).nextStartedActivity
        assertEquals(MPesaPaymentInstructionsActivity::class.java.name, next.component!!.className)
        assertTrue(module.isFinishing)
        val instructions = Robolectric.buildActivity(MPesaPaymentInstructionsActivity::class.java, next).setup().get()
        assertEquals(instructions.getString(R.string.paybill_text, "4096"),
            instructions.requireViewById<TextView>(R.id.paymentInstructionText).text.toString())
    }
}
