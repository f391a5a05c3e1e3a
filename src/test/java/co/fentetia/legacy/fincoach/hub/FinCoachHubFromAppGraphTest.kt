package co.fentetia.legacy.fincoach.hub

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.deeplink.DeepLinkActivity
import co.fentetia.atlas.main.presentation.MainActivity
import co.fentetia.legacy.app.R
import co.fentetia.legacy.fincoach.hub.presentation.mvp.FinCoachHubActivity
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
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * A signed-in user's coach link (app/fincoachhub) opens the main screen and the coach's hub over it; the hub shows the
 * server's messages as cards, a message that starts folded with its details hidden until its title is tapped, and
 * the recommended articles under their disclaimer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class FinCoachHubFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `the coach link opens the hub with the server's messages and articles`() {
        server.signedUpServices(app)
        Braze.outboundNetworkRequestsOffline = true

        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://tala.co/app/fincoachhub"))).setup().get()
        val started = listOf(shadowOf(deepLink).nextStartedActivity, shadowOf(deepLink).nextStartedActivity)
        assertEquals(setOf(MainActivity::class.java.name, FinCoachHubActivity::class.java.name), started.map { it.component!!.className }.toSet())
        val hubIntent = started.first { it.component!!.className == FinCoachHubActivity::class.java.name }

        val hub = Robolectric.buildActivity(FinCoachHubActivity::class.java, hubIntent).setup().get()
        val cards = hub.findViewById<LinearLayout>(R.id.linearLayout_finCoachCards)!!
        idleMainLooperUntil { cards.childCount >= 2 }

        val folded = cards.getChildAt(1)
        assertEquals("Arma tu presupuesto", folded.findViewById<TextView>(R.id.entry_title_text_view)!!.text.toString())
        assertEquals(View.GONE, folded.findViewById<View>(R.id.details_root)!!.visibility)
        folded.findViewById<TextView>(R.id.entry_title_text_view)!!.performClick()
        assertEquals(View.VISIBLE, folded.findViewById<View>(R.id.details_root)!!.visibility)
        assertEquals("Paga a tiempo", cards.getChildAt(0).findViewById<TextView>(R.id.entry_title_text_view)!!.text.toString())
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.textView_articlesDisclaimer)!!.visibility)
    }
}
