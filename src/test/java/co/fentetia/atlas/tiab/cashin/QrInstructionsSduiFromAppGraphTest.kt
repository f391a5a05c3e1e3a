package co.fentetia.atlas.tiab.cashin

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.tiab.cashout.shown
import co.fentetia.atlas.tiab.cashout.tap
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil

/**
 * With the server-driven payment instructions on, the QR instructions draw the server's payment details component, whose
 * own component the app graph builds (PaymentInstructionDetailsDaggerComponent) over the layout that the server gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class QrInstructionsSduiFromAppGraphTest {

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
    fun `with the server-driven instructions on, the QR screen draws the server's payment details component`() {
        val (screen, _, _) = server.cashInListWithQr(context)
        // The flag that the app's sync stores from its remote config, and what the server publishes for the screen.
        SecurePreferences(context).edit().putBoolean("sdui_feature_flag_screen_paymentInstructions", true).commit()
        server.sdui.publishScreen("PaymentInstructions", "Payment instructions", listOf("PaymentInstructionsDetails"))
        server.sdui.publish("PaymentInstructionsDetails", JsonParser.parseString("""{"type":"Text","text":"Scan at the till","textStyle":"Body1"}""").asJsonObject)

        screen.tap("QR code")
        idleMainLooperUntil { "Scan at the till" in screen.shown() }
    }
}
