/*
 * Intercepts WebView navigation and load events for a ConversationExtensionView and reports them
 * through the view's callbacks and flags. A valid main-frame URL is not loaded here. Instead,
 * view.m is set, view.j() is called, the URL goes to view.b.f, and true is returned. When a page
 * finishes at full progress, with no error recorded in view.k, its title may be passed to view.b.d
 * and view.b.g may run. Flag view.l decides whether a finished load reports again, and any of the
 * three error callbacks sets view.k.
 */
package cb0

import android.graphics.Bitmap
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView

internal class ConversationExtensionWebViewClient(
    private val view: ConversationExtensionView
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {

        // A null request or a null URL counts as invalid.
        val validUrl = request?.url?.let { URLUtil.isValidUrl(it.toString()) } ?: false
        // Subframe or invalid navigations return false, so the WebView loads them itself.
        return if (request != null && request.isForMainFrame && validUrl) {
            this.view.apply {
                m = true
                j()
                request.url?.let {
                    b.f.invoke(it.toString())
                }
            }
            true
        } else {
            false
        }
    }

    /**
     * This older String overload has no main-frame check, so any valid URL is intercepted.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {

        return if (url != null && URLUtil.isValidUrl(url)) {
            this.view.apply {
                m = true
                j()
                b.f.invoke(url)
            }
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }

    override fun onPageFinished(view: WebView?, pageUrl: String?) {
        super.onPageFinished(view, pageUrl)

        // Only react once the page has fully loaded without an error
        if (view != null && view.progress == 100 && !this.view.k) {
            val strippedUrl = view.url?.let { url ->
                Regex("^https?://").replaceFirst(url, "")
            }

            // A title that merely repeats the URL is not passed on
            if (view.title != strippedUrl && view.title != view.url) {
                this.view.b.d.invoke(view.title)
            }

            // Runs the first time after a page start, or again whenever view.m is set.
            if (!this.view.l || this.view.m) {
                this.view.b.g.invoke()
                this.view.l = true
            }
        }
    }

    override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
        super.onPageStarted(view, pageUrl, favicon)

        // Clearing l lets the next finished page fire view.b.g again.
        if (!this.view.l || this.view.m) {
            this.view.l = false
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Only main-frame failures are recorded, while subresource errors just go to the
        // superclass.
        if (request?.isForMainFrame == true) {
            this.view.b.e.invoke()
            this.view.k = true
        } else {
            super.onReceivedError(view, request, error)
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        this.view.b.e.invoke()
        this.view.k = true

        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        // The error is recorded for main-frame responses, and the superclass is called in every
        // case.
        if (request?.isForMainFrame == true) {
            this.view.b.e.invoke()
            this.view.k = true
        }
        super.onReceivedHttpError(view, request, errorResponse)
    }
}
