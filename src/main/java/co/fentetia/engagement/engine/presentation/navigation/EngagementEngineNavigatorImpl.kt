/*
 * Opens the FAQ page. openFaq resolves the FAQ URL string resource through the activity, then
 * hands that URL to WebViewNavigator.openUrl.
 */
package co.fentetia.engagement.engine.presentation.navigation

import android.app.Activity

import co.fentetia.common.core.navigation.EngagementEngineNavigator
import co.fentetia.navigation.presentation.WebViewNavigator

import mx.com.tala.R

class EngagementEngineNavigatorImpl(
    val activity: Activity,
    private val navigator: WebViewNavigator
) : EngagementEngineNavigator {

    fun openFaq() {
        // The resource is read on each call rather than cached, so it reflects the activity's
        // current resources.
        val faqUrl = activity.getString(R.string.faq_url)
        navigator.openUrl(url = faqUrl)
    }
}
