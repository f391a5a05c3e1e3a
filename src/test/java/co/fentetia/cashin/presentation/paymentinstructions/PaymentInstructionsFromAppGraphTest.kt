package co.fentetia.cashin.presentation.paymentinstructions

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.cashin.domain.model.PaymentInstructions
import co.fentetia.cashin.presentation.openCashInFlow
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigatorImpl
import co.fentetia.cashin.presentation.paymentinstructions.view.PaymentInstructionsFragment
import co.fentetia.cashin.presentation.paymentinstructions.view.PaymentInstructionsParams
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil

/**
 * The older cash-in flow's instructions screen (PaymentInstructionsFragment, injected from the app graph), opened by the flow's
 * own navigator with an e-wallet's instructions (no built market maps a channel that reaches it from the options list): it
 * shows the channel, reference and amount, and the reference's copy button puts the reference on the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class PaymentInstructionsFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
    }

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        server.close()
    }

    @Test
    fun `the instructions show the payment's reference and copy it`() {
        val screen = server.openCashInFlow(context)
        val instructions = PaymentInstructions.EWallet(
            PaymentChannelType.Ph.EWallet(), "Wallet One", Money.fromMinorUnit(250_00, CURRENCY_MX),
            Money.fromMinorUnit(10_00, CURRENCY_MX), "REF-4711", emptyList(), emptyList(), R.drawable.ic_copy_value,
        )
        PaymentInstructionsNavigatorImpl(screen).navigateToPaymentInfo(PaymentInstructionsParams(instructions))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<PaymentInstructionsFragment>().single()
        fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()
        idleMainLooperUntil { fragment.requireView().text(R.id.tvCashInOptionValue).isNotEmpty() }
        val view = fragment.requireView()
        assertEquals("Wallet One", view.text(R.id.tvCashInOptionValue))
        val reference = view.findViewById<View>(R.id.valueReferenceNumber)!!
        assertEquals("REF-4711", reference.text(R.id.tv_payment_info_value))
        assertEquals("250", view.findViewById<View>(R.id.valueAmountToPay)!!.text(R.id.tv_payment_info_value))
        reference.findViewById<View>(R.id.tv_copy)!!.performClick()
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        assertEquals("REF-4711", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
