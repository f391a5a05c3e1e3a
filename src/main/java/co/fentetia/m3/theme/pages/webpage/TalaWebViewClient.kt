/*
 * Forwards WebView navigation, page, resource and error callbacks to the optional lambdas in
 * WebViewActions, skipping any left null. The TalaWebView composable installs it on creation.
 * Non-web schemes can be captured as deep links, while http and https loads always proceed and
 * only have their host and query parameters reported.
 */
package co.fentetia.m3.theme.pages.webpage

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class TalaWebViewClient(private val actions: WebViewActions) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        if (url == null) return false
        // Any scheme other than http or https counts as a deep link. Returning true stops the
        // WebView loading it, which happens only when a handler exists.
        if (!url.startsWith("http://", ignoreCase = true) && !url.startsWith("https://", ignoreCase = true)) {
            val interceptAndHandle = actions.interceptAndHandleDeepLink
            if (interceptAndHandle != null) {
                interceptAndHandle(url)
                return true
            }
            return false
        }
        val uri = request?.url
        val host = uri?.host
        val queryParams = uri?.let { parseQueryMap(it) } ?: emptyMap()
        actions.shouldOverrideUrlLoading?.invoke(host, queryParams)
        // Web links are observed, never blocked: false lets the WebView load them itself.
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        val uri = url?.let { Uri.parse(it) }
        val host = uri?.host
        val queryParams = uri?.let { parseQueryMap(it) } ?: emptyMap()
        actions.onPageStarted?.invoke(host, queryParams)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        actions.onPageFinished?.invoke(url)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        actions.onLoadResource?.invoke(url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Subresource failures are ignored, and errorCode becomes -1 when no error object is
        // supplied.
        if (request != null && request.isForMainFrame) {
            actions.onError?.invoke(request.url?.toString(), error?.errorCode ?: -1, error?.description?.toString())
        }
    }
}
