package co.fentetia.atlas.lps.presentation.syncretry

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The line's sync retry, built from the app graph as the PIN, OTP and home screens open it for the user: its retry
 * syncs the user's line with the server, and the synced line closes it with an OK result for the screen below.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class LpsSyncRetryFromAppGraphTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    init {
        System.setProperty(TalaBuildConfig.HOST_PROPERTY, server.url)
    }

    @After
    fun stop() {
        System.clearProperty(TalaBuildConfig.HOST_PROPERTY)
        server.close()
    }

    @Test
    fun `a retry syncs the user's line with the server and closes the screen with OK`() {
        server.signedUpServices(context)
        val userId = SecuritySettingsLegacy.getInstance(context).personId
        val screen = Robolectric.buildActivity(LpsSyncRetryActivity::class.java, LpsSyncRetryActivity.createIntent(context, userId)).setup().get()

        Thread.sleep(800) // the button takes one click in 750 ms of the clock
        screen.findViewById<View>(R.id.main_button)!!.performClick()
        // the sync retries a missing account after 2 s of the clock, then creates it
        idleMainLooperUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
