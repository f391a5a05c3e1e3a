package co.fentetia.atlas.consent.ui.request.onedraw

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import mx.com.tala.R
import okhttp3.OkHttpClient
import okhttp3.Request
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
import standin.server.semanticsNodes
import standin.server.signedUpServices
import standin.server.texts

/**
 * The one-draw consent request that the line's application flow opens before its last survey is submitted (where the
 * market checks the consent), from the app graph against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ConsentRequestOneDrawFromAppGraphTest {

    private val app = ApplicationProvider.getApplicationContext<GraphApp>()
    private val server = StandInServer().start()

    @After
    fun stop() = server.close()

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    private fun consented(userId: Long) = OkHttpClient().newCall(
        Request.Builder().url("${server.url}consents/policy/TERMS_AND_CONDITIONS/user/$userId/consent").build(),
    ).execute().use { it.code == 200 }

    @Test
    fun `the request shows the server's terms and its accept stores the consent`() {
        startTestFirebaseApp()
        server.signedUpServices(app)
        val userId = SecuritySettingsLegacy.getInstance(app).personId
        // As the application flow opens it.
        val intent = Intent(app, ConsentRequestOneDrawActivity::class.java)
            .putExtra("reference_id", "314").putExtra("survey_submit_url", "${server.url}surveys/application/314")
        val content = Robolectric.buildActivity(ConsentRequestOneDrawActivity::class.java, intent).setup().get().window.decorView
        idleMainLooperUntil { webView(content)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("${server.url}policies/terms-and-conditions.html", shadowOf(webView(content)).lastLoadedUrl)

        val accept = app.getString(R.string.consent_request_onedraw_accept_button)
        idleMainLooperUntil { semanticsNodes(content).any { accept in texts(it) && SemanticsActions.OnClick in it.config } }
        semanticsNodes(content).first { accept in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idleMainLooperUntil { consented(userId) }
        assertEquals(true, consented(userId))
    }
}
