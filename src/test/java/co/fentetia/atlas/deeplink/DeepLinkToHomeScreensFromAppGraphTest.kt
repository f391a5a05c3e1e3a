package co.fentetia.atlas.deeplink

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import co.fentetia.analytics.braze.BrazeInstance
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.braze.BrazeInitializerImpl
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.atlas.main.presentation.MainActivity
import co.fentetia.atlas.sdui.presentation.genericscreen.GenericScreenActivity
import co.fentetia.referrals.presentation.mvp.ReferralActivity
import co.fentetia.support.zendesk.helpcenter.presentation.WebHelpCenterActivity
import com.braze.Braze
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
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * A signed-in user's invite, help and growth links, each opened by DeepLinkActivity: the router opens the main screen
 * and asks home for the link's screen, and home's own deep-link handler (built by home's component) opens it: the
 * referral screen, the help center and the server-driven growth hub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class DeepLinkToHomeScreensFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()

    @After
    fun stop() {
        server.close()
        System.clearProperty("app.brazeApiKey")
        BrazeInstance.initialized = false
    }

    private fun opened(link: String): String {
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(deepLink).nextStartedActivity.component!!.className)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        idleMainLooperUntil { shadowOf(home).peekNextStartedActivity() != null }
        val screen = shadowOf(home).nextStartedActivity.component!!.className
        // The opened screen covers home, which pauses it as the system would: a home left resumed keeps taking the bus's
        // navigations (one receiver each), so the next link's, sent 800 ms after its DeepLinkActivity, could reach it
        // while that activity is still being set up, and its screen would be started before the main screen is read.
        controller.pause().stop()
        return screen
    }

    @Test
    fun `the invite link opens the referral screen, the help link the help center and the growth link the growth hub, from home`() {
        server.signedUpServices(app)
        startTestFirebaseApp()
        // The start initializes Braze, whose banners home shows.
        Braze.outboundNetworkRequestsOffline = true
        System.setProperty("app.brazeApiKey", "test-braze-key")
        TalaBuildConfig.brazeApiKey = null
        BrazeInitializerImpl(app).initializeBraze(isPiiEnabled = false)

        assertEquals(ReferralActivity::class.java.name, opened("tala-app-mx://invitar"))
        assertEquals(WebHelpCenterActivity::class.java.name, opened("tala-app-mx://ayuda"))
        assertEquals(GenericScreenActivity::class.java.name, opened("tala-app-mx://crecimiento"))
    }
}
