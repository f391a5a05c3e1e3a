package co.fentetia.atlas.braze

import android.app.Application
import android.os.Looper
import co.fentetia.analytics.braze.BrazeInstance
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import com.braze.Braze
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.enums.DeviceKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Braze is configured from the app's settings when the start initializes it. */
@RunWith(RobolectricTestRunner::class)
class BrazeInitializerImplTest {

    private val application: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun settings() {
        System.setProperty("app.brazeApiKey", "test-braze-key")
        System.setProperty("app.brazeCustomEndpoint", "braze.localhost")
        TalaBuildConfig.brazeApiKey = null
        TalaBuildConfig.brazeCustomEndpoint = null
        BrazeInstance.initialized = false
        Braze.outboundNetworkRequestsOffline = true
    }

    @After
    fun clear() {
        System.clearProperty("app.brazeApiKey")
        System.clearProperty("app.brazeCustomEndpoint")
        BrazeInstance.initialized = false
    }

    private fun <T> eventually(read: () -> T?): T? {
        repeat(100) {
            read()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return read()
    }

    @Test
    fun `without PII consent Braze gets the app's key and endpoint and no locale or time zone`() {
        BrazeInitializerImpl(application).initializeBraze(isPiiEnabled = false)

        assertTrue(BrazeInstance.initialized)
        // Braze applies a configuration when its client starts, on its own thread; the key is cached at once, the
        // rest is stored later, so each value is waited for.
        assertEquals("test-braze-key", eventually { Braze.getConfiguredApiKey(BrazeConfigurationProvider(application)) })
        assertEquals("braze.localhost", eventually { BrazeConfigurationProvider(application).customEndpoint })
        val configuration = eventually { BrazeConfigurationProvider(application).takeIf { it.isDeviceObjectAllowlistEnabled } }!!
        val allowed = configuration.deviceObjectAllowlist
        assertFalse(DeviceKey.LOCALE in allowed)
        assertFalse(DeviceKey.TIMEZONE in allowed)
    }
}
