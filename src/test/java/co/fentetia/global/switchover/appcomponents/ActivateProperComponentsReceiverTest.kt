package co.fentetia.global.switchover.appcomponents

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.global.config.platform.PlatformConfig
import co.fentetia.global.config.platform.PlatformConfigStorage
import co.fentetia.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivateProperComponentsReceiverTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val atlasScreen = ComponentName(app.packageName, "co.fentetia.atlas.main.presentation.MainActivity")
    private val legacyScreen = ComponentName(app.packageName, "co.fentetia.legacy.HomeActivity")
    private val receiver = ComponentName(app, ActivateProperComponentsReceiver::class.java)

    @Before
    fun installScreens() {
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(atlasScreen)
            addActivityIfNotPresent(legacyScreen)
        }
    }

    private fun broadcast(action: String) {
        app.sendBroadcast(Intent(action).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun state(component: ComponentName) = app.packageManager.getComponentEnabledSetting(component)

    @Test
    fun `after an app update the stored platform's components are enabled and the other platform's disabled`() {
        PlatformConfig.create(app).storage.savePlatform(Platform.LEGACY)

        broadcast(Intent.ACTION_MY_PACKAGE_REPLACED)

        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, state(legacyScreen))
        assertEquals(COMPONENT_ENABLED_STATE_DISABLED, state(atlasScreen))
        // A component of neither platform is left as it was.
        assertEquals(COMPONENT_ENABLED_STATE_DEFAULT, state(receiver))
    }

    @Test
    fun `with no stored platform Atlas is chosen and stored`() {
        broadcast(Intent.ACTION_MY_PACKAGE_REPLACED)

        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, state(atlasScreen))
        assertEquals(COMPONENT_ENABLED_STATE_DISABLED, state(legacyScreen))
        val prefs = app.getSharedPreferences("platform_config_prefs", Context.MODE_PRIVATE)
        assertEquals("ATLAS", prefs.getString(PlatformConfigStorage.PREFS_KEY_CURRENT_PLATFORM, null))
    }

    @Test
    fun `other actions change no component`() {
        PlatformConfig.create(app).storage.savePlatform(Platform.LEGACY)

        ActivateProperComponentsReceiver().onReceive(app, Intent(Intent.ACTION_PACKAGE_CHANGED))

        assertEquals(COMPONENT_ENABLED_STATE_DEFAULT, state(legacyScreen))
        assertEquals(COMPONENT_ENABLED_STATE_DEFAULT, state(atlasScreen))
    }

    @Test
    fun `a stored value that names no platform fails instead of falling back`() {
        app.getSharedPreferences("platform_config_prefs", Context.MODE_PRIVATE).edit()
            .putString(PlatformConfigStorage.PREFS_KEY_CURRENT_PLATFORM, "BETA").commit()

        assertThrows(IllegalArgumentException::class.java) { PlatformConfig.create(app).getPlatform() }
    }
}
