/*
 * Optional callbacks that TalaWebViewClient invokes for navigation, page, resource and error
 * events. A null callback is skipped, and a non-null deep-link handler makes the client intercept
 * non-web links.
 */
package co.fentetia.m3.theme.pages.webpage

data class WebViewActions(
    val shouldOverrideUrlLoading: ((host: String?, queryParams: Map<String, String>) -> Unit)? = null,
    val onPageStarted: ((host: String?, queryParams: Map<String, String>) -> Unit)? = null,
    val onPageFinished: ((url: String?) -> Unit)? = null,
    val onLoadResource: ((url: String?) -> Unit)? = null,
    val onError: ((failingUrl: String?, errorCode: Int?, description: String?) -> Unit)? = null,
    val interceptAndHandleDeepLink: ((deepLink: String) -> Unit)? = null,
)
