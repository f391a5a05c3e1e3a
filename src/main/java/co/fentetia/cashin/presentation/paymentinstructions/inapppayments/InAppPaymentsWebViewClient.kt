package co.fentetia.cashin.presentation.paymentinstructions.inapppayments

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class InAppPaymentsWebViewClient(
	private val shouldNavigateToHome: (url: String) -> Boolean,
	private val onHomeReached: () -> Unit,
	private val onPageLoaded: (() -> Unit)?,
) : WebViewClient() {

	/**
	 * Both callbacks can see the same home URL, so this keeps onHomeReached to at most one call
	 * per client.
	 */
	private var homeNavigated = false

	override fun onPageFinished(view: WebView?, url: String?) {
		// After the url is loaded, call shouldNavigateToHome to detect when to return user to Home Screen of app automatically
		if (url != null && shouldNavigateToHome(url) && !homeNavigated) {
			homeNavigated = true
			onHomeReached()
		}
		onPageLoaded?.invoke()
	}

	override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
		val url = request?.url?.toString()

		if (url != null && shouldNavigateToHome(url)) {
			// Prevent loading the URL that leads back to Home
			if (!homeNavigated) {
				homeNavigated = true
				onHomeReached()
			}
			// True cancels the WebView's load of the home URL. False lets the WebView load it
			// normally.
			return true
		}
		return false
	}
}
