package co.fentetia.atlas.auth.biometrics.presentation

import android.app.Application
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.auth.activities.AuthActivityTest
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.time.Duration
import java.util.Collections
import java.util.Date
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
import standin.host.startTestFirebaseApp
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * Biometric enrollment after log-in, on the app graph against the stand-in server: the user accepts, the
 * fingerprint is confirmed, and the key made on the device is registered with the server for the user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class BiometricsEnrollmentTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    // Started before the graph reads the server's host.
    private val server = StandInServer().start()

    /** The device's key store (the host has none): EC key pairs made under the alias that their spec names. */
    class DeviceKeyStore : Provider(name, "1.0", "the device's key store") {
        init {
            put("KeyPairGenerator.EC", Generator::class.java.name)
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
        }

        class Generator : KeyPairGeneratorSpi() {
            private var alias = ""
            override fun initialize(keysize: Int, random: SecureRandom?) = Unit
            override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
                alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            }
            override fun generateKeyPair() = KeyPairGenerator.getInstance("EC", Security.getProviders("KeyPairGenerator.EC").first { it.name != name })
                .apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair().also { keys[alias] = it.private }
        }

        class Store : KeyStoreSpi() {
            override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
            override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String): Certificate? = null
            override fun engineGetCreationDate(alias: String): Date? = null
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = Unit
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = Unit
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
            override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
            override fun engineAliases() = Collections.enumeration(keys.keys)
            override fun engineContainsAlias(alias: String) = alias in keys
            override fun engineSize() = keys.size
            override fun engineIsKeyEntry(alias: String) = alias in keys
            override fun engineIsCertificateEntry(alias: String) = false
            override fun engineGetCertificateAlias(cert: Certificate): String? = null
            override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
            override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
        }

        companion object {
            const val name = "AndroidKeyStore"
            val keys = mutableMapOf<String, PrivateKey>()
        }
    }

    @Before
    fun device() {
        ShadowChoreographer.setPaused(true)
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(DeviceKeyStore())
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // The start makes the product-analytics client that the screen reports to.
        TalaAmplitudeClient.instance = TalaAmplitudeClient(context, "api-key-1", "MX", "test", null)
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

    @Test
    fun `the accepted and confirmed fingerprint registers the device's key for the signed-in user`() {
        // The start's Firebase, whose Remote Config the app graph reads.
        startTestFirebaseApp()
        server.signedUpServices(context, "+525512345678")
        val preferences = (SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl).preferences
        val activity = Robolectric.buildActivity(
            BiometricsEnrollmentActivity::class.java,
            Intent(context, BiometricsEnrollmentActivity::class.java).putExtra("EXTRA_STANDALONE_MODE", false),
        ).setup().get()
        val screen = { semanticsNodes(activity.window.decorView) }
        passTimeUntil { screen().any { context.getString(R.string.setup_biometric_accept) in texts(it) } }

        screen().first { context.getString(R.string.setup_biometric_accept) in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        passTimeUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        val success = context.getString(R.string.biometric_setup_successful_title)
        passTimeUntil { screen().any { success in texts(it) } }
        val credentialId = preferences.getString("biometric_credentials_id", null)
        assertEquals(setOf(credentialId), server.auth.biometricCredentials(preferences.getLong("personID", 0)))
    }
}
