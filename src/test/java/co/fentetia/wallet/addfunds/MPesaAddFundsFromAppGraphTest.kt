package co.fentetia.wallet.addfunds

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.common.core.domain.models.CURRENCY_KE
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.format
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.wallet.addfunds.presentation.mvp.ConfirmAddFundsMPesaDialog
import co.fentetia.wallet.addfunds.presentation.mvp.MPesaAddFundsActivity
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * Adding funds to the wallet from M-Pesa, injected from the app graph (nothing in the build opens the screen yet): the
 * amount typed is added to the balance shown, confirmed on the sheet and asked of the M-Pesa account at the server; an
 * amount that the server refuses shows the failure, whose try again goes back to the amount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class MPesaAddFundsFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private lateinit var controller: ActivityController<MPesaAddFundsActivity>

    private fun addFunds(amount: String): MPesaAddFundsActivity {
        server.signedUpServices(app)
        val intent = MPesaAddFundsActivity.createIntent(
            app, "254712345678", PaymentChannelType.Ke.MpesaXpress(), "wallet-1", Money.fromMajorUnit(1000.0, CURRENCY_KE),
        )
        val screen = Robolectric.buildActivity(MPesaAddFundsActivity::class.java, intent).setup().also { controller = it }.get()
        screen.requireViewById<EditText>(R.id.phone_number_input).setText(amount)
        screen.requireViewById<Button>(R.id.transact_button).performClick()
        idleMainLooperUntil { screen.supportFragmentManager.fragments.any { it is ConfirmAddFundsMPesaDialog && it.view != null } }
        val sheet = screen.supportFragmentManager.fragments.first { it is ConfirmAddFundsMPesaDialog }
        sheet.requireView().findViewById<Button>(R.id.cont_btn)!!.performClick()
        return screen
    }

    private fun MPesaAddFundsActivity.shownTitle() = requireViewById<TextView>(R.id.progress_title).text.toString()

    @Test
    fun `the amount confirmed is asked of the M-Pesa account`() {
        val screen = addFunds("500")
        val total = format(Money.fromMajorUnit(1500.0, CURRENCY_KE))
        assertEquals(screen.getString(R.string.wallet_add_funds_total_amount, total), screen.requireViewById<TextView>(R.id.amount_label).text.toString())
        idleMainLooperUntil { screen.shownTitle() == screen.getString(R.string.add_funds_success_title) }
        val userId = SecuritySettingsImpl(SecurePreferences(app)).personId
        assertEquals(listOf("254712345678" to 50000L), server.wallet.mPesaRequests(userId))
    }

    @Test
    fun `the result stays on screen when the screen is made again`() {
        val screen = addFunds("500")
        idleMainLooperUntil { screen.shownTitle() == screen.getString(R.string.add_funds_success_title) }
        val again = controller.recreate().get()
        assertEquals(again.getString(R.string.add_funds_success_title), again.shownTitle())
    }

    @Test
    fun `a refused amount shows the failure, and try again goes back to the amount`() {
        val screen = addFunds("0")
        idleMainLooperUntil { screen.shownTitle() == screen.getString(R.string.add_funds_failed_title) }
        screen.requireViewById<Button>(R.id.transact_button).performClick()
        assertEquals(android.view.View.VISIBLE, screen.requireViewById<android.view.View>(R.id.layout_enter_amount).visibility)
    }
}
