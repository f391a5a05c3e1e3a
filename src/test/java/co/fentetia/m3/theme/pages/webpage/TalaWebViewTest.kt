package co.fentetia.m3.theme.pages.webpage

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TalaWebViewTest {

    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun `the page's extra headers go with the first load and with a new url`() {
        val headers = mapOf("X-Session" to "abc")
        val model = mutableStateOf(TalaWebViewUiModel("https://example.com/a", extraHeaders = headers))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            TalaWebView(model.value, Modifier, items = emptyList(), actions = WebViewActions(), binder = {})
        }
        shadowOf(Looper.getMainLooper()).idle()
        val webView = shadowOf(webViewIn(activity.window.decorView)!!)
        assertEquals(headers, webView.lastAdditionalHttpHeaders)

        model.value = model.value.copy(url = "https://example.com/b")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://example.com/b", webView.lastLoadedUrl)
        assertEquals(headers, webView.lastAdditionalHttpHeaders)
    }
}
