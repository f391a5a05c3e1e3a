package co.fentetia.atlas.consent.ui.confirmation

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.activities.AuthActivityTest
import mx.com.tala.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/**
 * The consent confirmation screen on the app graph against the stand-in server: it opens the confirmation page of the
 * policy that the server publishes last.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class ConsentConfirmationActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    @Test
    fun `the screen opens the latest policy's confirmation page`() {
        server.signedUpServices(context)
        val intent = Intent(context, ConsentConfirmationActivity::class.java)
            .putExtra("reference_id", "reference-1")
            .putExtra("otp_code", "123456")
        val activity = Robolectric.buildActivity(ConsentConfirmationActivity::class.java, intent).setup().get()

        val page = activity.findViewById<WebView>(R.id.contentWebView)!!
        idleMainLooperUntil { shadowOf(page).lastLoadedUrl != null }
        assertEquals("${server.url}policies/cdc-confirmation.html", shadowOf(page).lastLoadedUrl)
    }
}
