package co.fentetia.atlas.auth.biometrics.presentation

import android.app.Application
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.activities.AuthActivityTest
import co.fentetia.atlas.auth.biometrics.presentation.BiometricsEnrollmentTest.DeviceKeyStore
import co.fentetia.atlas.auth.biometrics.presentation.failed.BiometricFailedActivity
import co.fentetia.atlas.auth.permissions.PermissionsActivity
import co.fentetia.utilities.preferences.SecurePreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.security.KeyPairGenerator
import java.security.Security
import java.security.spec.ECGenParameterSpec
import java.time.Duration
import java.util.concurrent.Executor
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowChoreographer
import standin.host.awaitDone
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * Log-in with biometrics, on the app graph against the stand-in server: after enrollment, the PIN screen asks for the
 * fingerprint at once and the confirmed one logs in; a device key that the server does not know is refused, the key
 * is forgotten and the biometric failure screen opens, whose continue closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class, shadows = [BiometricLogInTest.UnlockingBiometricPrompt::class])
class BiometricLogInTest {
    /** The device's prompt, whose confirmed fingerprint unlocks the key that the app hands it (Robolectric's hands none back). */
    @Implements(BiometricPrompt::class)
    class UnlockingBiometricPrompt : ShadowBiometricPrompt() {
        @Implementation
        override fun authenticate(crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) =
            super.authenticate(crypto, cancel, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = callback.onAuthenticationSucceeded(
                    ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
                        ClassParameter.from(BiometricPrompt.CryptoObject::class.java, crypto), ClassParameter.from(Int::class.javaPrimitiveType, result.authenticationType)),
                )
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = callback.onAuthenticationError(errorCode, errString)
                override fun onAuthenticationFailed() = callback.onAuthenticationFailed()
            })
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    // Started before the graph reads the server's host.
    private val server = StandInServer().start()

    @Before
    fun device() {
        ShadowChoreographer.setPaused(true)
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(DeviceKeyStore())
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // The start makes the product-analytics client that the screens report to.
        TalaAmplitudeClient.instance = TalaAmplitudeClient(context, "api-key-1", "MX", "test", null)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "this-device")
    }

    @After
    fun stop() {
        Security.removeProvider("AndroidKeyStore")
        server.close()
    }

    /** Frames come as time passes (the screens' loading indicator animates for ever): lets time pass until [done] holds. */
    private fun passTimeUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** The user logs out (the number stays) and opens the app: the PIN screen asks for the fingerprint, which the user confirms. */
    private fun logInWithFingerprint(): AuthActivity {
        (SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl).preferences.edit().putString("session_id", "").commit()
        SecurePreferences(context).edit().putString("phone", "5512345678").putBoolean("first_successful_auth_status", true).commit()
        val earlier = ShadowBiometricPrompt.getCurrentPrompt()
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        passTimeUntil { ShadowBiometricPrompt.getCurrentPrompt().let { it != null && it !== earlier } }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        passTimeUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return activity
    }

    @Test
    fun `the enrolled fingerprint logs in, a key that the server does not know opens the failure screen`() {
        startTestFirebaseApp()
        // This market's remote config turns biometric log-in on.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("BiometricsAuthEnabled" to true)).awaitDone()
        server.signedUpServices(context, "+525512345678")
        val preferences = (SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl).preferences
        val enrollment = Robolectric.buildActivity(
            BiometricsEnrollmentActivity::class.java,
            Intent(context, BiometricsEnrollmentActivity::class.java).putExtra("EXTRA_STANDALONE_MODE", false),
        ).setup().get()
        val accept = context.getString(R.string.setup_biometric_accept)
        passTimeUntil { semanticsNodes(enrollment.window.decorView).any { accept in texts(it) } }
        semanticsNodes(enrollment.window.decorView).first { accept in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        passTimeUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        passTimeUntil { DeviceKeyStore.keys.isNotEmpty() && server.auth.biometricCredentials(preferences.getLong("personID", 0)).isNotEmpty() }

        val loggedIn = logInWithFingerprint()
        assertEquals(preferences.getLong("personID", 0), server.auth.sessionUser(preferences.getString("session_id", null)))
        // A device that hasn't granted the app's permissions goes on to ask for them.
        assertEquals(PermissionsActivity::class.java.name, shadowOf(loggedIn).nextStartedActivity.component!!.className)

        // The device's key is replaced by one that the server never registered.
        val alias = DeviceKeyStore.keys.keys.single()
        DeviceKeyStore.keys[alias] = KeyPairGenerator.getInstance("EC", Security.getProviders("KeyPairGenerator.EC").first { it.name != DeviceKeyStore.name })
            .apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair().private
        val refused = logInWithFingerprint()
        assertEquals("", preferences.getString("session_id", null))
        assertTrue(DeviceKeyStore.keys.isEmpty() && preferences.getString("biometric_credentials_id", null) == null)
        val failedIntent = shadowOf(refused).nextStartedActivity
        assertEquals(BiometricFailedActivity::class.java.name, failedIntent.component!!.className)

        val failed = Robolectric.buildActivity(BiometricFailedActivity::class.java, failedIntent).setup().get()
        passTimeUntil { semanticsNodes(failed.window.decorView).any { SemanticsActions.OnClick in it.config } }
        semanticsNodes(failed.window.decorView).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        passTimeUntil { failed.isFinishing }
        assertTrue(failed.isFinishing)
    }
}
