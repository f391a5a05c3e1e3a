package co.fentetia.atlas.dagger

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's server configs take their host from the setting, so that runs and tests reach this machine. */
class ServerHostSettingTest {

    @After
    fun clearSettings() {
        System.clearProperty("app.api.host")
    }

    @Test
    fun `the engagement and diamond status configs point at the host that the setting names`() {
        System.setProperty("app.api.host", "http://127.0.0.1:40123/")

        val module = EngagementEngineComponentsInitializerModule.Companion

        assertEquals("http://127.0.0.1:40123/", module.provideEngagementEngineConfig().apiBaseUrl)
        assertEquals("http://127.0.0.1:40123/", module.provideDiamondStatusConfig().apiBaseUrl)
    }

    @Test
    fun `without a setting the configs point at this machine`() {
        val module = EngagementEngineComponentsInitializerModule.Companion

        assertEquals("http://127.0.0.1/", module.provideEngagementEngineConfig().apiBaseUrl)
    }
}
