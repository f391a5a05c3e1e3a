package co.fentetia.atlas.main.presentation

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.storage.AuthDataStorageModule_ProvideAuthDataStorageFactory
import co.fentetia.atlas.interruption.presentation.mvp.InterruptionActivity
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.utilities.permissions.PermissionType
import co.fentetia.utilities.permissions.getManifestStrings
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.host.startTestFirebaseApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The start's interruption branch: a signed-in user whose permissions are granted starts MainActivity while the server
 * declares a global service interruption; the start reports it and opens the interruption screen instead of home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class StartServiceInterruptionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    // Started before the graph reads the server's host.
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `a global interruption at the start is reported and opens the interruption screen`() {
        startTestFirebaseApp()
        server.signedUpServices(app)
        // The first-run permissions were granted (as the permissions screen stores it).
        (AuthDataStorageModule_ProvideAuthDataStorageFactory.createStorage(app) as SharedPreferencesStorage).preferences.edit()
            .putBoolean("key_initial_permissions_were_granted", true).commit()
        shadowOf(app).grantPermissions(*PermissionType.values().flatMap { it.getManifestStrings() }.toTypedArray())
        val id = server.config.interrupt("GLOBAL", "GLOBAL", "Down for maintenance")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(300) { if (shadowOf(main).peekNextStartedActivity() == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) } }

        assertEquals(InterruptionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(1, server.config.reports[id])
    }
}
