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
import co.fentetia.atlas.auth.fragments.otp.AuthOtpFragment
import co.fentetia.atlas.auth.fragments.pin.newdevice.NewDeviceBottomSheet
import co.fentetia.atlas.auth.pin.presentation.PinFragment
import android.view.inputmethod.EditorInfo
import android.view.View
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
 * A returning user logs in on a new device, on the auth screen on the app graph against the stand-in server: the right
 * PIN opens the new-device sheet, whose request has the server send a code to the phone, and the code typed logs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class NewDeviceLogInTest {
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
    fun `on a device the server does not know, the right PIN asks for the code sent to the phone, which logs in`() {
        TalaAmplitudeClient.instance = TalaAmplitudeClient(context, "api-key-1", "MX", "test", null)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "this-device")
        // Signed up on another device with PIN 1357: this device has the number, no session.
        val services = server.signedUpServices(context, "+525512345678")
        val preferences = (SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl).preferences
        runBlocking { assertTrue(authRepo(context, services).setPin(preferences.getLong("personID", 0).toString(), "1357") is RequestResult.Success) }
        preferences.edit().putString("session_id", "").commit()
        SecurePreferences(context).edit().clear().putString("phone", "5512345678").putBoolean("first_successful_auth_status", true).commit()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "new-device")

        startTestFirebaseApp()
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        passTimeUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is PinFragment }
        activity.enterPin("1357")
        val sheet = { activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<NewDeviceBottomSheet>().firstOrNull() }
        passTimeUntil { sheet()?.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        sheet()!!.requireView().findViewById<View>(R.id.tala_new_device_request_button)!!.performClick()
        passTimeUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is AuthOtpFragment }

        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as AuthOtpFragment).binding.run {
            enterCodeView.code = server.auth.sentOtp("+525512345678")!!
            enterCodeView.digitFields.last().onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        passTimeUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(server.auth.sessionUser(preferences.getString("session_id", null)), preferences.getLong("personID", 0))
        assertEquals(PermissionsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
