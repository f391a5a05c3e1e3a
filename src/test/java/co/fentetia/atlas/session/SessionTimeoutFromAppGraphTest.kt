package co.fentetia.atlas.session

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.referrals.presentation.mvp.ReferralActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * The session's timeout on a screen that tracks it (the referral screen, injected from the app graph): coming back to it
 * soon after leaving keeps the user in; coming back more than an hour after leaving logs out to the auth screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class SessionTimeoutFromAppGraphTest {
    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `coming back soon keeps the screen, coming back more than an hour after leaving opens the auth screen`() {
        server.signedUpServices(app)
        val controller = Robolectric.buildActivity(ReferralActivity::class.java, ReferralActivity.createIntent(app)).setup()
        val screen = controller.get()

        controller.pause().stop().restart().start().resume()
        assertFalse(screen.isFinishing)
        assertEquals(null, shadowOf(screen).peekNextStartedActivity())

        controller.pause().stop()
        // The user left the app two hours ago.
        val tracker = app.getSharedPreferences("session_tracker", Context.MODE_PRIVATE)
        tracker.edit().putLong("last_session_time", System.currentTimeMillis() - 2 * 60 * 60 * 1000L).commit()
        controller.restart().start()

        assertTrue(screen.isFinishing)
        assertEquals(AuthActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertFalse(tracker.contains("last_session_time"))
    }
}
