package co.fentetia.atlas.auth.fragments.help

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.activities.AuthActivityTest
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StatesManager
import co.fentetia.common.errorhandling.presentation.NoInternetConnectionError
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorFragment
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorFragmentV2
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import mx.com.tala.R
import org.junit.AfterClass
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
import standin.server.onlineServices
import standin.server.semanticsNodes
import standin.server.texts

/**
 * An auth error that no screen handles itself, on the auth screen on the app graph against the stand-in server:
 * the server refuses a PIN reset for a number it doesn't know, and the error screen opens over the account help.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class ResetPinErrorScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    /** Asks the stored number's PIN reset from the account help, on the auth screen; returns the screen. */
    private fun requestPinReset(): AuthActivity {
        Salt.salt = "device-id-1"
        startTestFirebaseApp()
        // A number stored on this device that the server has no user for.
        SecurePreferences(context).edit().clear().putString("phone", "5512345678")
            .putBoolean("first_successful_auth_status", true).commit()
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.statesManager as StatesManager).pushState(State.ACCOUNT_HELP_WITH_RESET_PIN, false)
        shadowOf(Looper.getMainLooper()).idle()

        val help = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as AccountHelperFragment
        semanticsNodes(help.requireView())
            .first { context.getString(R.string.account_recovery_screen_reset_pin_title) in texts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        return activity
    }

    @Test
    fun `a PIN reset that the server refuses opens the error screen`() {
        server.onlineServices(context)
        val activity = requestPinReset()

        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag("error fragment tag")?.view != null }
        val error = activity.supportFragmentManager.findFragmentByTag("error fragment tag") as ActionableErrorFragment
        assertEquals(context.getString(R.string.error_oops_title), error.requireView().findViewById<TextView>(R.id.error_title)!!.text.toString())
    }

    @Test
    fun `a PIN reset asked with no connection opens the no-connection error`() {
        // The device's network has no internet capability: the request isn't sent.
        val activity = requestPinReset()

        idleMainLooperUntil { activity.supportFragmentManager.findFragmentByTag("error fragment tag")?.view != null }
        val error = activity.supportFragmentManager.findFragmentByTag("error fragment tag") as ActionableErrorFragmentV2
        assertEquals(NoInternetConnectionError, error.requireArguments().getSerializable("error_type"))
    }
}
