package co.fentetia.atlas.simtools

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.activities.AuthActivityTest
import co.fentetia.atlas.auth.fragments.otp.AuthOtpFragment
import co.fentetia.atlas.auth.fragments.pin.setpin.SetPinFragment
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import android.view.inputmethod.EditorInfo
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
 * The SIM tools' OTP receiver on the sign-up OTP screen, on the app graph against the stand-in server: the screen
 * listens for the SMS retriever's broadcast, and the code of the SMS that the server sent fills the field, which
 * the user confirms to go on to the set PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class OtpFromSmsFromAppGraphTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    // Started before the graph reads the server's host.
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Before
    fun framesAsTimePasses() = ShadowChoreographer.setPaused(true)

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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        nodes().first { text in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun `the code of the SMS the server sent fills the OTP field, and confirming it goes on to the set PIN`() {
        TalaAmplitudeClient.instance = TalaAmplitudeClient(context, "api-key-1", "MX", "test", null)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "this-device")
        Salt.salt = "device-id-1"
        SecurePreferences(context).edit().clear().commit()
        server.onlineServices(context)
        startTestFirebaseApp()
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        passTimeUntil { activity.nodes().any { context.getString(R.string.splash_start_button) in texts(it) } }
        activity.tap(context.getString(R.string.splash_start_button))
        passTimeUntil { activity.nodes().any { SemanticsActions.SetText in it.config } }
        activity.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5512345679"))
        activity.tap(context.getString(R.string.auth_sign_up_cta_text))
        passTimeUntil { activity.shown() is AuthOtpFragment }
        val sent = server.auth.sentOtp("+525512345679")!!

        // Play services hand the SMS to the receivers registered for the retriever's action.
        context.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is $sent. Valid for 5 minutes"),
            SmsRetriever.SEND_PERMISSION,
        )
        passTimeUntil { (activity.shown() as AuthOtpFragment).binding.enterCodeView.code == sent }
        val otpScreen = activity.shown() as AuthOtpFragment
        assertEquals(sent, otpScreen.binding.enterCodeView.code)

        otpScreen.binding.enterCodeView.digitFields.last().onEditorAction(EditorInfo.IME_ACTION_DONE)
        passTimeUntil { activity.shown() is SetPinFragment }
        assertEquals(SetPinFragment::class.java, activity.shown()!!.javaClass)
    }
}
