package co.fentetia.atlas.switchover.notready.presentation.blog.mvp

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import co.fentetia.common.presentation.mvp.MvpView

/**
 * The blog page's client (missing from the first commit; written from [BlogFragment], which hands
 * itself in): the page's progress shows while it loads.
 */
internal class BlogWebViewClient(private val view: MvpView) : WebViewClient() {
    override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) = view.showProgressIndicator()

    override fun onPageFinished(webView: WebView, url: String?) = view.dismissProgressIndicator()
}
