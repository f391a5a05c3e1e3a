package co.fentetia.legacy.webview

import android.view.KeyEvent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.global.UniversalApplication
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.webview.presentation.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.host.AppHostRunner

/**
 * The older web view screen, as the rejection and web survey cards open it (its session members from the app's
 * graph): it loads the link, logs its enter event, and the back key at the start of the page history closes it
 * with its exit event.
 */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class)
class LegacyWebViewActivityTest {
    @Test
    fun `the screen loads the link and logs its enter and exit events`() {
        ShadowLog.clear()
        val intent = WebViewActivity.createIntentWithEvents(
            ApplicationProvider.getApplicationContext(), WebViewActivity.ToolbarVisibility.HIDDEN,
            "https://survey.example/form", "survey_viewed", "survey_exit", hashMapOf<String, Any>("source" to "card"),
        )
        val controller = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        val activity = controller.get()
        val webView = activity.findViewById<WebView>(ViewIds.webView)!!
        assertEquals("https://survey.example/form", shadowOf(webView).lastLoadedUrl)
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("event survey_viewed") && "source=card" in it.msg })

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("event survey_exit") && "source=card" in it.msg })
        controller.pause().stop().destroy()
    }
}
