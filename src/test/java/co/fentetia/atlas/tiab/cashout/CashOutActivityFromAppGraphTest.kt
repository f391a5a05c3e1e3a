package co.fentetia.atlas.tiab.cashout

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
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
 * The TIAB cash-out of a consented credit-line draw, as the line's cash-out flow opens it where this market turns it
 * on: CashOutActivity and its category list come from the app graph and list the kinds of account the server pays the
 * draw out to; a kind opens its banks, the server's channels for it; a bank's CLABE, checked and confirmed, pays the draw out
 * to it and opens the processed screen; the search over all of a kind's banks filters them by name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class CashOutActivityFromAppGraphTest {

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
    fun `a consented draw's cash-out opens the server's kinds of account for it`() {
        val (screen, drawId) = server.openTiabCashOut(context)
        idleMainLooperUntil { "Tarjeta de débito" in screen.shown() }
        assertTrue(screen.shown().containsAll(listOf("Cuenta CLABE", "Tarjeta de débito")))
        screen.tap("Cuenta CLABE")
        idleMainLooperUntil { "Banamex" in screen.shown() }
        assertTrue(screen.shown().containsAll(listOf("Banamex", "BBVA", "Santander", "Banorte", "HSBC")))
        assertTrue(!server.disbursements.drawAccounts.containsKey(drawId))

        // The search over all the kind's banks finds one that the popular banks leave out; back returns to them.
        screen.tap(context.getString(R.string.cash_out_channel_list_search_all_banks))
        idleMainLooperUntil { "Banco Azteca" in screen.shown() }
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("azteca"))
        idleMainLooperUntil { "Banamex" !in screen.shown() }
        assertTrue("Banco Azteca" in screen.shown())
        screen.onBackPressedDispatcher.onBackPressed()
        idleMainLooperUntil { "Banamex" in screen.shown() }

        // A bank's sheet asks for the CLABE, the server checks it, and the confirmed cash-out pays the draw out to it.
        screen.tap("Banamex")
        val clabe = "002180000118359710"
        screen.submitAccount(clabe)
        val confirm = context.getString(R.string.cash_out_confirm_details_sumbit_button)
        idleMainLooperUntil { confirm in screen.shown() }
        screen.tap(confirm)
        idleMainLooperUntil { "Sent to Banamex" in screen.shown() }
        assertEquals(clabe to "40002", server.disbursements.drawAccounts[drawId])
    }
}
