package co.fentetia.m3.theme.pages.webpage

import android.webkit.WebView

/**
 * Binds what a page needs to its web view (JavaScript interfaces, settings) before the first load.
 */
fun interface WebViewBinder {
    fun bind(webView: WebView)
}
