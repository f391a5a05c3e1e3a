package co.fentetia.wallet.banktransfer.presentation

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.formatMoney
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.wallet.banktransfer.domain.model.BankTransferDetails
import co.fentetia.wallet.banktransfer.domain.model.BankTransferInfo
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterBankTransferAmountActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.FailBankTransferActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.SuccessBankTransferActivity
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The bank transfer's review, injected from the app graph (nothing in the build opens the bank transfer yet): it shows
 * the transfer, and its confirmation sends it from the wallet, whose balance at the server goes down by the amount, and
 * opens the sent transfer's screen with the server's reference, whose button back home closes it with an OK result; an
 * amount over the balance opens the failed transfer screen. The amount's edit opens the amount screen with the balance,
 * which refuses an amount over it. A server's error message on screen is shown again when the screen is made again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class BankTransferReviewFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private lateinit var controller: ActivityController<out AppCompatActivity>

    private fun review(pesos: Double): AppCompatActivity = reviewScreen(pesos).also {
        it.requireViewById<android.view.View>(R.id.transfer_details_review_confirm_transfer).performClick()
    }

    private fun reviewScreen(pesos: Double): AppCompatActivity {
        server.signedUpServices(app)
        val details = BankTransferDetails("002180700000000019", "Ana Torres", "Rent", "1234567", null)
        val info = BankTransferInfo(Money.fromMajorUnit(pesos, CURRENCY_MX), null, details)
        // The screen is internal to the app's module: it is reached by name, with the extras of its createIntent.
        val type = Class.forName("co.fentetia.wallet.banktransfer.presentation.mvp.BankTransferDetailsReviewActivity").asSubclass(AppCompatActivity::class.java)
        val intent = Intent(app, type).putExtra("balance", Money.fromMajorUnit(2000.0, CURRENCY_MX)).putExtra("bank_transfer_info", info)
        val screen = Robolectric.buildActivity(type, intent).setup().also { controller = it }.get()
        assertEquals("Ana Torres", screen.requireViewById<TextView>(R.id.account_holder_value).text.toString())
        return screen
    }

    @Test
    fun `the amount's edit opens the amount screen, which checks the amount entered against the balance`() {
        val screen = reviewScreen(500.0)
        screen.requireViewById<android.view.View>(R.id.button_edit_amount_card).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(EnterBankTransferAmountActivity::class.java.name, opened.component!!.className)

        val amount = Robolectric.buildActivity(EnterBankTransferAmountActivity::class.java, opened).setup().get()
        val balance = amount.getString(R.string.current_balance, formatMoney(Money.fromMajorUnit(2000.0, CURRENCY_MX)))
        assertEquals(balance, amount.requireViewById<TextView>(R.id.balance_text).text.toString())
        val input = amount.requireViewById<EditText>(R.id.amount_input)
        val continueButton = amount.requireViewById<android.view.View>(R.id.continue_button)
        assertTrue(continueButton.isEnabled)

        input.setText("2500")
        val error = amount.requireViewById<TextView>(R.id.error_text)
        assertEquals(android.view.View.VISIBLE, error.visibility)
        assertEquals(amount.getString(R.string.error_format, formatMoney(Money.fromMajorUnit(2000.0, CURRENCY_MX))), error.text.toString())
        assertFalse(continueButton.isEnabled)

        input.setText("1500")
        assertEquals(android.view.View.INVISIBLE, error.visibility)
        assertTrue(continueButton.isEnabled)
    }

    @Test
    fun `the confirmed transfer leaves the wallet's balance and shows it sent with the server's reference`() {
        val screen = review(500.0)
        val userId = SecuritySettingsImpl(SecurePreferences(app)).personId
        idleMainLooperUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(listOf("002180700000000019" to 500_00L), server.bankTransfers.transfersOf(userId))
        assertEquals(2_000_00L - 500_00L, server.billPay.balance(userId))

        val sent = Robolectric.buildActivity(SuccessBankTransferActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(sent.getString(R.string.bank_transfer_status_sent), sent.requireViewById<TextView>(R.id.status_text).text.toString())
        assertEquals("BT-$userId-1", sent.requireViewById<TextView>(R.id.extra_text).text.toString())
        sent.requireViewById<android.view.View>(R.id.goBackHomeButton).performClick()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(sent).resultCode)
    }

    @Test
    fun `a transfer over the balance opens the failed transfer screen`() {
        val screen = review(5000.0)
        idleMainLooperUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(FailBankTransferActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a server's error message shown stays on screen when the screen is made again`() {
        val screen = reviewScreen(500.0)
        val dialogType = Class.forName("co.fentetia.wallet.banktransfer.presentation.views.BankTransferCustomErrorDialog")
        (dialogType.getConstructor(String::class.java).newInstance("Try again later") as DialogFragment).show(screen.supportFragmentManager, "error")
        shadowOf(Looper.getMainLooper()).idle()
        val again = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (again.supportFragmentManager.findFragmentByTag("error") as DialogFragment).requireDialog()
        assertEquals("Try again later", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
