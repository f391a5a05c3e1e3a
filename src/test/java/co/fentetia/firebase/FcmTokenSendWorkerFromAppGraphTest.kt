package co.fentetia.firebase

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.fentetia.analytics.braze.BrazeInstance
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.braze.BrazeInitializerImpl
import co.fentetia.utilities.encryption.Salt
import com.braze.Braze
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.idleMainLooperUntil

/**
 * A new FCM token that a sender can't take yet (Braze, before the start has initialized it) is sent again by the
 * token worker, which the app graph's WorkManager makes: once Braze is up and the device online, the work hands the
 * token to Braze and succeeds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TalaFirebaseMessagingServiceTest.App::class)
class FcmTokenSendWorkerFromAppGraphTest {
    // SecurePreferences needs the device salt, which the app sets at its start
    init { Salt.salt = "device-id-1" }

    private val app = ApplicationProvider.getApplicationContext<TalaFirebaseMessagingServiceTest.App>()

    @After
    fun clear() {
        System.clearProperty("app.brazeApiKey")
        BrazeInstance.initialized = false
    }

    @Test
    fun `a token that Braze refused before its start reaches Braze through the retry work`() {
        BrazeInstance.initialized = false
        Braze.outboundNetworkRequestsOffline = true
        System.setProperty("app.brazeApiKey", "test-braze-key")
        TalaBuildConfig.brazeApiKey = null
        // The app's own process (Android names it after the package; Robolectric leaves the name out), where WorkManager
        // runs the work itself.
        app.applicationInfo.processName = app.packageName
        val service = Robolectric.buildService(TalaFirebaseMessagingService::class.java).create().get()

        service.onNewToken("token-1")
        val tag = BrazeFcmTokenSender::class.java.name
        val workManager = WorkManager.getInstance(app)
        assertEquals(WorkInfo.State.ENQUEUED, workManager.getWorkInfosByTag(tag).get().single().state)

        // The start initializes Braze, and the device is online: the work's network constraint hears it from the
        // callbacks that it registers, as the platform calls them.
        BrazeInitializerImpl(app).initializeBraze(isPiiEnabled = false)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { caps ->
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED).forEach { shadowOf(caps).addCapability(it) }
        }
        repeat(6) {
            idleMainLooperUntil {
                shadowOf(connectivity).networkCallbacks.forEach {
                    it.onCapabilitiesChanged(connectivity.activeNetwork!!, online)
                    it.onBlockedStatusChanged(connectivity.activeNetwork!!, false)
                }
                workManager.getWorkInfosByTag(tag).get().single().state.isFinished
            }
        }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfosByTag(tag).get().single().state)
        // Braze stores the token on its own thread.
        idleMainLooperUntil { Braze.getInstance(app).registeredPushToken != null }
        assertEquals("token-1", Braze.getInstance(app).registeredPushToken)
    }
}
