package co.fentetia.wallet.banktransfer.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.wallet.banktransfer.presentation.mvp.BankTransferOptionsActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.ConfirmEnterTransferAmountDialog
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterTransferAmountKeActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.MpesaTransferOptionsActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.MpesaTransferToSomeoneActivity
import mx.com.tala.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The M-Pesa transfer, injected from the app graph (nothing in the build opens the transfer options yet): the transfer
 * options list the wallet's cash-out channels from the server, and M-Pesa opens the M-Pesa options for the wallet, which
 * show the user's own number, and sending to someone else opens the send-to-someone screen from the same wallet, whose submit
 * shows once a number is typed and opens the amount screen for that number; the amount screen shows the balance, then
 * what is left after the amount typed, and continue opens the confirm sheet with the number and the amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class MpesaTransferFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val balance = Money.fromMajorUnit(2000.0, CURRENCY_MX)

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    @Test
    fun `the transfer options list the wallet's cash-out channels, and M-Pesa opens the M-Pesa options for the wallet`() {
        server.signedUpServices(app)
        server.wallet.issueCard(server.auth.sessionUser(SecuritySettingsLegacy.instance.sessionId)!!, "4111111111111234", "active")
        val intent = Intent(app, BankTransferOptionsActivity::class.java).putExtra("standardized_account_id", "254712345678")
            .putExtra("wallet_id", "wallet-1").putExtra("wallet_balance_id", balance)
        val options = Robolectric.buildActivity(BankTransferOptionsActivity::class.java, intent).setup().get()
        val list = options.requireViewById<RecyclerView>(R.id.funding_options_list)
        idleMainLooperUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("M-Pesa", "Bank"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })

        list.getChildAt(0).performClick()
        val opened = shadowOf(options).nextStartedActivity
        assertEquals(MpesaTransferOptionsActivity::class.java.name, opened.component!!.className)
        assertEquals("254712345678", opened.getStringExtra("standardized_account_id"))
        assertEquals("wallet-1", opened.getStringExtra("wallet_id"))
        assertEquals(balance, opened.getSerializableExtra("wallet_balance_id"))
    }

    @Test
    fun `the options open the send-to-someone screen from the same wallet, whose number goes on to the amount`() {
        val intent = MpesaTransferOptionsActivity.createIntent(app, "254712345678", "wallet-1", balance, PaymentChannelType.Ke.MpesaXpress())
        val options = Robolectric.buildActivity(MpesaTransferOptionsActivity::class.java, intent).setup().get()
        assertEquals("254712345678", options.requireViewById<TextView>(R.id.contact_phone_number).text.toString())

        options.requireViewById<View>(R.id.send_to_someone_else_button).performClick()
        val opened = shadowOf(options).nextStartedActivity
        assertEquals(MpesaTransferToSomeoneActivity::class.java.name, opened.component!!.className)

        val someone = Robolectric.buildActivity(MpesaTransferToSomeoneActivity::class.java, opened).setup().get()
        val phone = someone.requireViewById<EditText>(R.id.send_to_others_phone_edittext)
        val submit = someone.requireViewById<View>(R.id.submit_button)
        phone.setText(" ")
        assertFalse(submit.isShown)
        phone.setText("254798765432")
        assertTrue(submit.isShown)
        submit.performClick()
        val amount = shadowOf(someone).nextStartedActivity
        assertEquals(EnterTransferAmountKeActivity::class.java.name, amount.component!!.className)
        assertEquals("254798765432", amount.getStringExtra("standardized_account_id"))
        assertEquals("wallet-1", amount.getStringExtra("wallet_id"))
        assertEquals(balance, amount.getSerializableExtra("balance"))
    }

    @Test
    fun `the amount screen shows what is left after the amount, and continue opens the confirm sheet for the number`() {
        val intent: Intent = EnterTransferAmountKeActivity.createIntent(app, "254798765432", "wallet-1", balance, null, null, PaymentChannelType.Ke.MpesaXpress())
        val screen = Robolectric.buildActivity(EnterTransferAmountKeActivity::class.java, intent).setup().get()
        val info = screen.requireViewById<TextView>(R.id.amount_info)
        assertEquals(screen.getString(R.string.wallet_initial_amount, formatMoney(balance)), info.text.toString())

        screen.requireViewById<EditText>(R.id.amount_input).setText("500")
        assertEquals(screen.getString(R.string.wallet_total_amount, formatMoney(Money.fromMajorUnit(1500.0, CURRENCY_MX))), info.text.toString())
        screen.requireViewById<View>(R.id.continue_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ConfirmEnterTransferAmountDialog>().single().requireView()
        assertEquals("254798765432", sheet.requireViewById<TextView>(R.id.account_id_text_view).text.toString())
        assertEquals(formatMoney(Money.fromMajorUnit(500.0, CURRENCY_MX)), sheet.requireViewById<TextView>(R.id.amount_text_view).text.toString())
    }

    @Test
    fun `continue with only a decimal point typed asks for the amount`() {
        val intent: Intent = EnterTransferAmountKeActivity.createIntent(app, "254798765432", "wallet-1", balance, null, null, PaymentChannelType.Ke.MpesaXpress())
        val screen = Robolectric.buildActivity(EnterTransferAmountKeActivity::class.java, intent).setup().get()
        screen.requireViewById<EditText>(R.id.amount_input).setText(".")
        screen.requireViewById<View>(R.id.continue_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.wallet_amount_required), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.supportFragmentManager.fragments.none { it is ConfirmEnterTransferAmountDialog })
    }
}
