/*
 * Two click handlers: one hands a help link's URL to the OTP fragment's view model, the other
 * notifies an optional foreclosure listener and then shows a fixed help page in the in-app web
 * view.
 */
package co.fentetia.atlas.otp.presentation

import android.content.Context
import android.view.View
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration
import co.fentetia.atlas.loans.card.CardBlock
import co.fentetia.atlas.loans.card.foreclosure.ForeclosureProgressBarWhenDueDateGreaterThanOneDay
import co.fentetia.atlas.otp.presentation.model.HelpButtonUiState

class OtpLinkClickListener(private val fragment: OtpFragment, private val link: HelpButtonUiState.Link) :
    android.view.View.OnClickListener {
    /**
     * The view model is looked up on the fragment at each click, not stored in this listener.
     */
    override fun onClick(v: android.view.View?) = fragment.viewModel.onHelpClicked(link.url)
}

class ForeclosureInfoClickListener(
    private val progressBar: ForeclosureProgressBarWhenDueDateGreaterThanOneDay,
    private val context: Context,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The listener is read on every click rather than at construction, so one set later is
        // still used; when it is null, only the web view opens.
        val listener: CardBlock.ForeclosuresInfo.OnForeclosureClickListener? = progressBar.onForeclosureClickListener
        listener?.onForeclosureClicked()
        // Opens the help article in the in-app web view
        val builder = TalaWebViewConfiguration.Builder()
        builder.url("https://helpcenter.example/hc/en-us/articles/pay-early-pay-less")
        context.startActivity(WebViewActivity.createIntent(context, builder.build()))
    }
}
