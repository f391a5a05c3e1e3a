package co.fentetia.wallet.banktransfer.presentation

import android.content.Intent
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.common.core.domain.models.CURRENCY_PH
import co.fentetia.common.core.domain.models.Money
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
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The bank transfer's bank selection, injected from the app graph (nothing in the build opens the bank transfer yet):
 * it lists the server's active banks, the search narrows them, and a chosen bank enables continue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class BankTransferBankSelectFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun RecyclerView.shownBanks() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }

    @Test
    fun `the server's active banks are listed, searched and one chosen enables continue`() {
        server.signedUpServices(app)
        // The screen is internal to the app's module: it is reached by name, with the extras of its createIntent.
        val type = Class.forName("co.fentetia.wallet.banktransfer.presentation.mvp.BankTransferBankSelectActivity").asSubclass(AppCompatActivity::class.java)
        val intent = Intent(app, type).putExtra("transfer_amount", Money.fromMajorUnit(500.0, CURRENCY_PH)).putExtra("balance", Money.fromMajorUnit(2000.0, CURRENCY_PH))
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        val list = screen.requireViewById<RecyclerView>(R.id.banks_list)
        val continueButton = screen.requireViewById<Button>(R.id.bank_select_continue_button)
        idleMainLooperUntil { list.layout(0, 0, 1080, 1920); list.childCount == 3 }
        assertEquals(listOf("Banco de Oro", "Bank of the Philippine Islands", "GCash"), list.shownBanks())

        screen.requireViewById<EditText>(R.id.search_input).setText("bank")
        idleMainLooperUntil { list.layout(0, 0, 1080, 1920); list.childCount == 1 }
        assertEquals(listOf("Bank of the Philippine Islands"), list.shownBanks())

        assertFalse(continueButton.isEnabled)
        list.getChildAt(0).performClick()
        assertTrue(continueButton.isEnabled)
    }
}
