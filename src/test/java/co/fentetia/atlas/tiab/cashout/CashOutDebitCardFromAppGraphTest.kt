package co.fentetia.atlas.tiab.cashout

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil

/**
 * A consented draw's TIAB cash-out to a debit card: the server checks the card's number (Luhn's check), one that fails
 * is refused on its sheet, and a valid one, confirmed, pays the draw out to it and opens the processed screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class CashOutDebitCardFromAppGraphTest {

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
    fun `a debit card's number that fails its check is refused on its sheet, and a valid one pays the draw out`() {
        val (screen, drawId) = server.openTiabCashOut(context)
        idleMainLooperUntil { "Tarjeta de débito" in screen.shown() }
        screen.tap("Tarjeta de débito")
        idleMainLooperUntil { "BBVA" in screen.shown() }
        screen.tap("BBVA")
        screen.submitAccount("4111111111111112")
        idleMainLooperUntil { "El número no es válido" in screen.shown() }
        assertTrue(!server.disbursements.drawAccounts.containsKey(drawId))
        screen.submitAccount("4111111111111111")
        val confirm = context.getString(R.string.cash_out_confirm_details_sumbit_button)
        idleMainLooperUntil { confirm in screen.shown() }
        screen.tap(confirm)
        idleMainLooperUntil { "Sent to BBVA" in screen.shown() }
        assertEquals("4111111111111111" to "40012", server.disbursements.drawAccounts[drawId])
    }
}
