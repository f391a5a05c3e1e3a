package co.fentetia.atlas.tiab.cashout

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil

/**
 * A consented draw's TIAB cash-out in cash at a payment center: the center's tap opens the address form, whose address
 * goes back to the channel list's confirmation, and the confirmed cash-out pays the draw out there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class CashOutPaymentCenterFromAppGraphTest {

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
    fun `a payment center's address, confirmed, pays the draw out there`() {
        val (screen, drawId) = server.openTiabCashOut(context)
        idleMainLooperUntil { "Centro de pago" in screen.shown() }
        screen.tap("Centro de pago")
        idleMainLooperUntil { "Telecomm" in screen.shown() }
        screen.tap("Telecomm")
        idleMainLooperUntil { nodes().count { SemanticsActions.SetText in it.config } == 5 }
        // Street, barangay, city, province (optional, left empty) and zip code, in the form's order.
        val fields = nodes().filter { SemanticsActions.SetText in it.config }
        listOf(0 to "Av. Juárez 10", 1 to "Centro", 2 to "CDMX", 4 to "06000").forEach { (index, text) ->
            fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        screen.tap(context.getString(R.string.cash_out_payment_center_address_details_button))
        val confirm = context.getString(R.string.cash_out_confirm_details_sumbit_button)
        idleMainLooperUntil { confirm in screen.shown() }
        screen.tap(confirm)
        idleMainLooperUntil { "Sent to Telecomm" in screen.shown() }
        assertEquals("Av. Juárez 10, Centro, CDMX, 06000" to "telecomm", server.disbursements.drawAccounts[drawId])
    }
}
