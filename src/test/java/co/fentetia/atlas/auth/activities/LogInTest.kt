package co.fentetia.atlas.auth.activities

import android.app.Application
import android.os.Looper
import android.provider.Settings
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.auth.permissions.PermissionsActivity
import co.fentetia.atlas.auth.pin.presentation.PinFragment
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.utilities.preferences.SecurePreferences
import kotlinx.coroutines.runBlocking
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.startTestFirebaseApp
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer
import standin.server.authRepo
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * A returning user logs in on the auth screen on the app graph against the stand-in server: the stored number
 * opens the PIN screen, a wrong PIN is refused with the attempts left, and the PIN set at sign-up goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class LogInTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    // Started before the graph reads the server's host.
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()


    /**
     * Frames come as time passes (the log-in's loading indicator animates for ever, which a looper that runs
     * every frame due at once would never get past): lets time pass until [done] holds.
     */
    private fun passTimeUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun AuthActivity.pinScreen(): List<SemanticsNode> {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(fragment is PinFragment)
        return semanticsNodes(fragment!!.requireView())
    }

    private fun AuthActivity.enterPin(pin: String) {
        pinScreen().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(pin))
        // A user takes a moment between typing and the tap (the button takes one tap each double-tap timeout).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pinScreen().first { context.getString(R.string.auth_enter_pin_cta) in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Before
    fun framesAsTimePasses() = ShadowChoreographer.setPaused(true)

    @Test
    fun `the stored number opens the PIN screen, a wrong PIN is refused and the one set at sign-up logs in`() {
        // The start makes the product-analytics client that the log-in reports to.
        TalaAmplitudeClient.instance = TalaAmplitudeClient(context, "api-key-1", "MX", "test", null)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "this-device")
        // Signed up on this device with PIN 1357, then logged out: the number is kept, the session is not.
        val services = server.signedUpServices(context, "+525512345678")
        val preferences = (SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl).preferences
        runBlocking { assertTrue(authRepo(context, services).setPin(preferences.getLong("personID", 0).toString(), "1357") is RequestResult.Success) }
        preferences.edit().putString("session_id", "").commit()
        SecurePreferences(context).edit().clear().putString("phone", "5512345678").putBoolean("first_successful_auth_status", true).commit()

        // The start's Firebase, whose Remote Config the screen's flags read and whose messaging token the log-in reads.
        startTestFirebaseApp()
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        passTimeUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is PinFragment }

        activity.enterPin("2468")
        val refused = context.resources.getQuantityString(R.plurals.auth_pin_remaining_attempts, 2, 2)
        passTimeUntil { activity.pinScreen().any { refused in texts(it) } }
        assertTrue(activity.pinScreen().any { refused in texts(it) })

        activity.enterPin("1357")
        passTimeUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(server.auth.sessionUser(preferences.getString("session_id", null)), preferences.getLong("personID", 0))
        // A device that hasn't granted the app's permissions goes on to ask for them.
        assertEquals(PermissionsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
