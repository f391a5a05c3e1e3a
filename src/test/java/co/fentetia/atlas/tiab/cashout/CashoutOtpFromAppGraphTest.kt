package co.fentetia.atlas.tiab.cashout

import android.app.Activity
import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.otp.presentation.OtpFragment
import co.fentetia.atlas.tiab.cashout.presentation.otp.CashoutOtpActivity
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil

/**
 * A draw's cash-out to a CLABE that another user was paid out to: the server asks for the user's code, the cash-out
 * opens its OTP screen (from the app graph's CashoutOtpComponent), which has the server send the code; the code typed
 * pays the draw out, and the cash-out shows it sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class, qualifiers = "h800dp")
class CashoutOtpFromAppGraphTest {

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
    fun `a CLABE that another user was paid out to pays the draw out once the code sent is typed`() {
        val (screen, drawId) = server.openTiabCashOut(context)
        val clabe = "002180000118359710"
        server.disbursements.lastPaidTo[Triple(-1L, "clabe", "40002")] = clabe
        idleMainLooperUntil { "Cuenta CLABE" in screen.shown() }
        screen.tap("Cuenta CLABE")
        idleMainLooperUntil { "Banamex" in screen.shown() }
        screen.tap("Banamex")
        screen.submitAccount(clabe)
        val confirm = context.getString(R.string.cash_out_confirm_details_sumbit_button)
        idleMainLooperUntil { confirm in screen.shown() }
        screen.tap(confirm)

        // The OTP screen is the next one started for a result (the line's cash-out started this one before it).
        var started: ShadowActivity.IntentForResult? = null
        idleMainLooperUntil {
            started = shadowOf(screen).nextStartedActivityForResult ?: started
            started?.intent?.component?.className == CashoutOtpActivity::class.java.name
        }
        val otpIntent = started!!.intent
        assertEquals(CashoutOtpActivity::class.java.name, otpIntent.component!!.className)
        assertEquals(null, server.disbursements.drawAccounts[drawId])
        val otpScreen = Robolectric.buildActivity(CashoutOtpActivity::class.java, otpIntent).setup().get()
        idleMainLooperUntil { server.disbursements.payoutCodes[drawId] != null }
        val otp = otpScreen.supportFragmentManager.fragments.filterIsInstance<OtpFragment>().single()
        otp.binding.enterCodeView.code = server.disbursements.payoutCodes[drawId]
        otp.binding.enterCodeView.digitFields.last().onEditorAction(EditorInfo.IME_ACTION_DONE)
        idleMainLooperUntil { otpScreen.isFinishing }
        assertEquals(clabe to "40002", server.disbursements.drawAccounts[drawId])

        shadowOf(screen).receiveResult(otpIntent, Activity.RESULT_OK, null)
        idleMainLooperUntil { "Sent to Banamex" in screen.shown() }
        assertTrue("Sent to Banamex" in screen.shown())
    }
}
