package co.fentetia.atlas.auth.fragments.security

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.activities.AuthActivityTest
import co.fentetia.atlas.auth.domain.model.ResetPinVerificationMode
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StatesManager
import co.fentetia.atlas.auth.fragments.otp.AuthOtpFragment
import co.fentetia.atlas.otp.OtpMode
import co.fentetia.utilities.preferences.SecurePreferences
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * A PIN reset that the server sends to the selfie check, on the auth screen on the app graph against the
 * stand-in server: the identity SDK can't run the check, and the reset goes on with the code sent to the phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class ResetPinVerificationOverviewTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    // Started before the graph reads the server's host.
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `when the selfie check fails, the reset asks the server again and goes on with the code it sent`() {
        // The start's Firebase, whose Remote Config the app graph reads.
        startTestFirebaseApp()
        server.signedUpServices(context, "+525512345678")
        // A returning user on this device: the number is stored and has logged in before.
        SecurePreferences(context).edit().clear().putString("phone", "5512345678")
            .putBoolean("first_successful_auth_status", true).commit()
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val statesManager = activity.statesManager as StatesManager
        assertNull(server.auth.sentOtp("+525512345678"))

        // The account help's reset request, answered with the selfie check, opens the overview.
        statesManager.showResetPinVerification(ResetPinVerificationMode.Selfie("selfie-token", "hint", "https://id.example/", "verification-1"))
        shadowOf(Looper.getMainLooper()).idle()
        val overview = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as ResetPinVerificationOverviewFragment
        val start = semanticsNodes(overview.requireView()).first { context.getString(R.string.start) in texts(it) && SemanticsActions.OnClick in it.config }
        start.config[SemanticsActions.OnClick].action!!.invoke()

        idleMainLooperUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is AuthOtpFragment }
        val otp = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as AuthOtpFragment
        assertEquals(OtpMode.RESET_PIN.name, otp.requireArguments().getString("otp-mode"))
        assertEquals(State.OTP_PIN_RESET, statesManager.stateStack.last().actualState)
        assertNotNull(server.auth.sentOtp("+525512345678"))
    }
}
