/*
 * Hosts a classic WebView inside Compose, where it fills the weighted Box in a Column. It also
 * supplies the query parsing that TalaWebViewClient uses for its callbacks. The WebView is built
 * once in the factory, and later recompositions reload only when the model's URL changes.
 */
@file:JvmName("TalaWebViewKt")

package co.fentetia.m3.theme.pages.webpage

import android.net.Uri
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun TalaWebView(
    model: TalaWebViewUiModel,
    modifier: Modifier,
    onBack: () -> Unit = {},
    items: List<Any>,
    actions: WebViewActions,
    binder: WebViewBinder,
) {
    Column(modifier = modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(1f)) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // The client and binder are set before the first loadUrl so the first
                        // page's callbacks and bindings are already active.
                        webViewClient = TalaWebViewClient(actions)
                        binder.bind(this)
                        loadUrl(model.url, model.extraHeaders.orEmpty())
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { webView ->
                    if (webView.url != model.url) {
                        // Comparing with the WebView's current URL keeps a recomposition with an
                        // unchanged model from restarting the load.
                        webView.loadUrl(model.url, model.extraHeaders.orEmpty())
                    }
                },
            )
        }
    }
}

// Collects the query parameters of the uri, skipping parameters without a value.
fun parseQueryMap(uri: Uri): Map<String, String> {
    val map = LinkedHashMap<String, String>()
    // queryParameterNames holds each key once, so for a=1&a=2 getQueryParameter returns only the
    // first value, 1.
    for (key in uri.queryParameterNames) {
        val value = uri.getQueryParameter(key)
        if (value != null) {
            map[key] = value
        }
    }
    return map
}
