/*
 * Handles a help-center card tap: it opens the help center, then sends one learn_card_clicked
 * analytics event carrying three properties.
 */
package co.fentetia.atlas.home.learntab.helpcenter

import co.fentetia.atlas.home.learntab.presentation.analytics.LearnTabAnalytics
import co.fentetia.atlas.home.learntab.presentation.analytics.LearnTabAnalyticsImpl
import co.fentetia.support.navigator.HelpCenterNavigator

class HelpCenterViewModelImpl(
  private val navigator: HelpCenterNavigator,
  private val analytics: LearnTabAnalytics
) : HelpCenterViewModel() {

    override fun onHelpCenterClicked() {
        navigator.openHelpCenter()

        // This requires the concrete LearnTabAnalyticsImpl; any other LearnTabAnalytics throws
        // ClassCastException here, after navigation has already happened.
        val analyticsImpl = analytics as LearnTabAnalyticsImpl
        analyticsImpl.putEventProperty("learn_card_clicked", "card_type", "help_center")
        analyticsImpl.putEventProperty("learn_card_clicked", "card_click_cta_type", "card")
        analyticsImpl.putEventProperty("learn_card_clicked", "card_click_cta_text", "help_center")
        analyticsImpl.sendEvent("learn_card_clicked")
    }
}
