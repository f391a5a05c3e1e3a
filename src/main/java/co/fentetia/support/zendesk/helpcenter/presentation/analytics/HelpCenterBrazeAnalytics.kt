package co.fentetia.support.zendesk.helpcenter.presentation.analytics

import co.fentetia.analytics.braze.BrazeUserTracker

/**
 * Braze events of the web help center.
 */
class HelpCenterBrazeAnalytics(private val brazeUserTracker: BrazeUserTracker) {

    fun logHelpCenterViewed() = brazeUserTracker.logEvent("Help Center: Viewed")

    fun logMyTicketsClicked() = brazeUserTracker.logEvent("Help Center: My Tickets")
}
