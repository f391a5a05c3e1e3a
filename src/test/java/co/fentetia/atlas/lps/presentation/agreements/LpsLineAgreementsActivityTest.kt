package co.fentetia.atlas.lps.presentation.agreements

import android.app.Application
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.auth.activities.AuthActivityTest
import co.fentetia.atlas.lps.core.domain.model.LpsLineAgreementsCaller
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
 * The line agreement screen on the app graph against the stand-in server: the line's agreement, as the server
 * publishes it, shows in the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AuthActivityTest.App::class)
class LpsLineAgreementsActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    companion object {
        // Started before the graph reads the server's host (once a JVM).
        private val server = StandInServer().start()

        @JvmStatic
        @AfterClass
        fun stop() = server.close()
    }

    @Test
    fun `the screen shows the line's agreement from the server`() {
        server.signedUpServices(context)
        server.userAgreements.publishLineAgreement(77L, "<h1>Line agreement</h1><p>Credit line 77</p>")
        val intent = Intent(context, LpsLineAgreementsActivity::class.java)
            .putExtra("KEY_LINE_AGREEMENT_ID", 77L)
            .putExtra("KEY_LINE_AGREEMENT_CALLER", LpsLineAgreementsCaller.LINE_DETAILS)
        val activity = Robolectric.buildActivity(LpsLineAgreementsActivity::class.java, intent).setup().get()

        val page = activity.findViewById<WebView>(R.id.webview)!!
        idleMainLooperUntil { shadowOf(page).lastLoadDataWithBaseURL != null }
        assertEquals("<h1>Line agreement</h1><p>Credit line 77</p>", shadowOf(page).lastLoadDataWithBaseURL.data)
        assertEquals(View.VISIBLE, page.visibility)
    }
}
