package co.fentetia.atlas.auth.recaptcha

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.activities.AuthActivityTest
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StatesManager
import co.fentetia.atlas.auth.fragments.help.AccountHelperFragment
import co.fentetia.atlas.auth.fragments.otp.AuthOtpFragment
import co.fentetia.utilities.preferences.SecurePreferences
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * reCAPTCHA at the PIN reset, on the auth screen on the app graph against the stand-in server: with the app's site key
 * set, the account help's reset gets a reCAPTCHA token for the reset and has the server check it for the stored number,
 * while the reset goes on to the code sent to the phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class RecaptchaAtPinResetFromAppGraphTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    // Started before the graph reads the server's host.
    private val server = StandInServer().start()

    @After
    fun stop() {
        System.clearProperty("app.recaptchaKey")
        server.close()
    }

    @Test
    fun `the PIN reset's reCAPTCHA token passes the server's check for the stored number`() {
        System.setProperty("app.recaptchaKey", "site-key-1")
        server.signedUpServices(context, "+525512345678")
        startTestFirebaseApp()
        SecurePreferences(context).edit().putString("phone", "5512345678").putBoolean("first_successful_auth_status", true).commit()
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.statesManager as StatesManager).pushState(State.ACCOUNT_HELP_WITH_RESET_PIN, false)
        shadowOf(Looper.getMainLooper()).idle()
        val help = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as AccountHelperFragment
        semanticsNodes(help.requireView())
            .first { context.getString(R.string.account_recovery_screen_reset_pin_title) in texts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

        idleMainLooperUntil {
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is AuthOtpFragment &&
                server.auth.recaptchaPassed("+525512345678").isNotEmpty()
        }
        assertEquals(listOf("RESET_PIN"), server.auth.recaptchaPassed("+525512345678"))
        assertEquals(AuthOtpFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass)
    }
}
