package co.fentetia.atlas.auth.activities

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.fragments.otp.AuthOtpFragment
import co.fentetia.atlas.auth.fragments.pin.confirmpin.ConfirmPinFragment
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinFragment
import co.fentetia.atlas.auth.permissions.PermissionsActivity
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import java.time.Duration
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.onlineServices
import standin.server.semanticsNodes
import standin.server.texts

/**
 * Sign-up on the auth screen on the app graph against the stand-in server, as a new user goes through it: the splash's
 * start opens the phone number, the number gets its code, the code opens the set PIN, the PIN confirmed is set on the
 * server for the new user, and the flow goes on to the permissions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class SignUpFromAppGraphTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    // Started before the graph reads the server's host.
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Before
    fun framesAsTimePasses() = ShadowChoreographer.setPaused(true)

    /** Frames come as time passes (the loading indicators animate for ever): lets time pass until [done] holds. */
    private fun passTimeUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun AuthActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun AuthActivity.nodes(): List<SemanticsNode> = semanticsNodes(shown()!!.requireView())

    private fun AuthActivity.tap(text: String) {
        // A user takes a moment before a tap (the buttons take one tap each debounce).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        nodes().first { text in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun `the splash's start, the number, its code and a confirmed PIN sign the user up and go on to the permissions`() {
        TalaAmplitudeClient.instance = TalaAmplitudeClient(context, "api-key-1", "MX", "test", null)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "this-device")
        Salt.salt = "device-id-1"
        SecurePreferences(context).edit().clear().commit()
        // The device is online.
        server.onlineServices(context)
        startTestFirebaseApp()
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        passTimeUntil { activity.nodes().any { context.getString(R.string.splash_start_button) in texts(it) } }

        activity.tap(context.getString(R.string.splash_start_button))
        passTimeUntil { activity.nodes().any { SemanticsActions.SetText in it.config } }
        activity.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5512345678"))
        activity.tap(context.getString(R.string.auth_sign_up_cta_text))
        passTimeUntil { activity.shown() is AuthOtpFragment }
        val sent = server.auth.sentOtp("+525512345678")!!

        (activity.shown() as AuthOtpFragment).binding.run {
            enterCodeView.code = sent
            enterCodeView.digitFields.last().onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        passTimeUntil { activity.shown() is SetPinFragment }
        (activity.shown() as SetPinFragment).binding.enterCodeView.code = "1357"
        passTimeUntil { (activity.shown() as SetPinFragment).binding.submitButton.isShown }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (activity.shown() as SetPinFragment).binding.submitButton.performClick()
        passTimeUntil { activity.shown() is ConfirmPinFragment }
        passTimeUntil { activity.nodes().any { SemanticsActions.SetText in it.config } }
        activity.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1357"))
        activity.tap(context.getString(R.string.auth_confirm_pin_cta_text))
        passTimeUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val userId = (SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl).preferences.getLong("personID", 0)
        assertEquals("1357", server.auth.pinOf(userId))
        assertEquals(PermissionsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a PIN refused as recently used brings back the set-PIN screen with the reason shown`() {
        Salt.salt = "device-id-1"
        SecurePreferences(context).edit().clear().commit()
        server.onlineServices(context)
        startTestFirebaseApp()
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        passTimeUntil { activity.shown() != null }

        // What the confirm step pushes when the server refuses the PIN as recently used.
        activity.statesManager.pushState(State.SET_PIN_POLICY_ERROR, false)
        passTimeUntil { (activity.shown() as? SetPinFragment)?.view != null }
        val error = (activity.shown() as SetPinFragment).binding.errorTextView
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(context.getString(R.string.auth_set_pin_recently_used), error.text.toString())
    }
}
