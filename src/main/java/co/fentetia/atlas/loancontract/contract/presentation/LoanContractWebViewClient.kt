package co.fentetia.atlas.loancontract.contract.presentation

import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The loan contract page's web view client: a page of the contract that fails to load is reported to
 * [callbacks]; the failures of its images and scripts are not.
 */
internal class LoanContractWebViewClient(
    private val context: Context,
    private val callbacks: ContractDisplayCallbacks
) : WebViewClient() {

    interface ContractDisplayCallbacks {
        fun onContractLoadFailed()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (request?.isForMainFrame == true) callbacks.onContractLoadFailed()
    }
}
