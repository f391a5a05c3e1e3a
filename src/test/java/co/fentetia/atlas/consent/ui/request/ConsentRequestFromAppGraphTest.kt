package co.fentetia.atlas.consent.ui.request

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.consent.ui.confirmation.ConsentConfirmationActivity
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The consent request that the loan flow opens, from the app graph against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ConsentRequestFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    @Test
    fun `the request shows the policy, takes the code on to its confirmation and closes once it is confirmed`() {
        server.signedUpServices(app)
        val intent = Intent(app, ConsentRequestActivity::class.java).putExtra("reference_id", "reference-1")
        val screen = Robolectric.buildActivity(ConsentRequestActivity::class.java, intent).setup().get()
        val page = screen.requireViewById<WebView>(R.id.contentWebView)
        idleMainLooperUntil { shadowOf(page).lastLoadedUrl != null }
        assertEquals("${server.url}policies/cdc-request.html", shadowOf(page).lastLoadedUrl)

        screen.requireViewById<EditText>(R.id.confirmationCodeInput).setText("123456")
        val next = screen.requireViewById<Button>(R.id.nextButton)
        assertTrue(next.isEnabled)
        next.performClick()

        val confirmation = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ConsentConfirmationActivity::class.java.name, confirmation.intent.component!!.className)
        assertEquals("123456", confirmation.intent.getStringExtra("otp_code"))
        assertEquals("reference-1", confirmation.intent.getStringExtra("reference_id"))
        shadowOf(screen).receiveResult(confirmation.intent, Activity.RESULT_OK, null)
        idleMainLooperUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
