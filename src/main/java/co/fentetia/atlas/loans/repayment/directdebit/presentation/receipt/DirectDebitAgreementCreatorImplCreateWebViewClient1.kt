/*
 * Resumes a suspended coroutine with the WebView 500 ms after a page finishes loading.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt

import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DirectDebitAgreementCreatorImplCreateWebViewClient1(
  private val continuation: Continuation<WebView>
) : WebViewClient() {
  override
  fun onPageFinished(view: WebView?, url: String?) {
    // A null view throws IllegalArgumentException. Resuming an already-resumed continuation throws
    // IllegalStateException, so each client instance must handle only one finished page.
    val webView = requireNotNull(value = view)
    webView.postDelayed({
      continuation.resume(value = webView)
    }, 500L)
  }
}
