package co.fentetia.wallet.banktransfer.presentation

import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.wallet.banktransfer.presentation.mvp.MpesaTransferOptionsActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.MpesaTransferToSomeoneActivity
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * The M-Pesa transfer options, injected from the app graph (nothing in the build opens them yet): they show the user's
 * own number, and sending to someone else opens the send-to-someone screen from the same wallet, whose submit shows
 * once a number is typed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class MpesaTransferFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val balance = Money.fromMajorUnit(2000.0, CURRENCY_KE)

    @Test
    fun `the options show the user's number and open the send-to-someone screen from the same wallet`() {
        val intent = MpesaTransferOptionsActivity.createIntent(app, "254712345678", "wallet-1", balance, PaymentChannelType.Ke.MpesaXpress())
        val options = Robolectric.buildActivity(MpesaTransferOptionsActivity::class.java, intent).setup().get()
        assertEquals("254712345678", options.requireViewById<TextView>(R.id.contact_phone_number).text.toString())

        options.requireViewById<android.view.View>(R.id.send_to_someone_else_button).performClick()
        val opened = shadowOf(options).nextStartedActivity
        assertEquals(MpesaTransferToSomeoneActivity::class.java.name, opened.component!!.className)
        assertEquals("wallet-1", opened.getStringExtra("wallet_id"))
        assertEquals(balance, opened.getSerializableExtra("wallet_balance_id"))

        val someone = Robolectric.buildActivity(MpesaTransferToSomeoneActivity::class.java, opened).setup().get()
        val phone = someone.requireViewById<EditText>(R.id.send_to_others_phone_edittext)
        val submit = someone.requireViewById<android.view.View>(R.id.submit_button)
        phone.setText(" ")
        assertFalse(submit.isShown)
        phone.setText("254798765432")
        assertTrue(submit.isShown)
    }
}
