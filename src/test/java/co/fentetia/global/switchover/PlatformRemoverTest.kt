package co.fentetia.global.switchover

import androidx.test.core.app.ApplicationProvider
import co.fentetia.global.UniversalApplication
import co.fentetia.global.config.platform.PlatformConfig
import co.fentetia.platform.Platform
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.host.AppHostRunner

/** The switchover: removing the legacy platform stores the other one and erases the app's files and databases. */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class)
class PlatformRemoverTest {

    @Test
    fun `removing the stored platform switches to the other and erases files and databases`() {
        val application = ApplicationProvider.getApplicationContext<UniversalApplication>()
        PlatformConfig.create(application).storage.savePlatform(Platform.LEGACY)
        val file = File(application.filesDir, "old/data.txt").apply { parentFile!!.mkdirs(); writeText("legacy") }
        application.openOrCreateDatabase("legacy.db", 0, null).close()
        assertTrue(application.databaseList().contains("legacy.db"))

        PlatformRemover().removePlatform(application)

        assertEquals(Platform.ATLAS, PlatformConfig.create(application).getPlatform())
        assertFalse(file.exists())
        assertFalse(file.parentFile!!.exists())
        assertFalse(application.databaseList().contains("legacy.db"))
    }
}
