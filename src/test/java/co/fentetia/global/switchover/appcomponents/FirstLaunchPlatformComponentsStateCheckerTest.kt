package co.fentetia.global.switchover.appcomponents

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import androidx.test.core.app.ApplicationProvider
import co.fentetia.global.config.platform.PlatformConfig
import co.fentetia.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirstLaunchPlatformComponentsStateCheckerTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val atlasScreen = ComponentName(app.packageName, "co.fentetia.atlas.main.presentation.MainActivity")
    private val legacyScreen = ComponentName(app.packageName, "co.fentetia.legacy.HomeActivity")
    private val checker = ComponentName(app, FirstLaunchPlatformComponentsStateChecker::class.java)
    private val launchPrefs = app.getSharedPreferences("launch_tracker_prefs", Context.MODE_PRIVATE)

    @Before
    fun installScreens() {
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(atlasScreen)
            addActivityIfNotPresent(legacyScreen)
        }
    }

    private fun state(component: ComponentName) = app.packageManager.getComponentEnabledSetting(component)

    @Test
    fun `on the first launch the stored platform's components are enabled and the other's disabled`() {
        launchPrefs.edit().clear().commit()
        PlatformConfig.create(app).storage.savePlatform(Platform.LEGACY)

        Robolectric.buildContentProvider(FirstLaunchPlatformComponentsStateChecker::class.java).create()

        assertEquals(COMPONENT_ENABLED_STATE_ENABLED, state(legacyScreen))
        assertEquals(COMPONENT_ENABLED_STATE_DISABLED, state(atlasScreen))
        assertTrue(launchPrefs.getBoolean("has_launched", false))
        assertEquals(COMPONENT_ENABLED_STATE_DISABLED, state(checker))
    }

    @Test
    fun `on a later launch no platform component changes`() {
        launchPrefs.edit().putBoolean("has_launched", true).commit()
        PlatformConfig.create(app).storage.savePlatform(Platform.LEGACY)

        Robolectric.buildContentProvider(FirstLaunchPlatformComponentsStateChecker::class.java).create()

        assertEquals(COMPONENT_ENABLED_STATE_DEFAULT, state(legacyScreen))
        assertEquals(COMPONENT_ENABLED_STATE_DEFAULT, state(atlasScreen))
        assertEquals(COMPONENT_ENABLED_STATE_DISABLED, state(checker))
    }
}
