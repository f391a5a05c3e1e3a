package co.fentetia.atlas.android.core.webview

import android.app.Activity
import android.view.View
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.host.GraphApp

/**
 * The web view screen, built from the app graph as the screens' web view navigator opens it: it loads the page with no
 * toolbar, and the page's own script closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class WebViewFromAppGraphTest {

    @Test
    fun `the navigator's page loads in the web view, and the page's close ends the screen`() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewNavigatorImpl(host).open("https://help.example/contact")
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertEquals("https://help.example/contact", shadowOf(screen.webView).lastLoadedUrl)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.toolbar)!!.visibility)
        (shadowOf(screen.webView).getJavascriptInterface("Android") as WebViewActivity.JavaScriptInterface).closeWebView()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `with no page in its configuration, back ends the screen`() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = WebViewActivity.createIntent(host, TalaWebViewConfiguration.Builder().build())
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
