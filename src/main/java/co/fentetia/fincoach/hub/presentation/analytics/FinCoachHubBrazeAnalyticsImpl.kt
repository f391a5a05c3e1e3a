/*
 * Logs a Braze custom event when the hub is viewed; the name given to logEvent matches the one
 * registered in the constructor block.
 */
package co.fentetia.fincoach.hub.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class FinCoachHubBrazeAnalyticsImpl @Inject constructor(
    brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(brazeUserTracker, { customEvent("View Financial Coaching Hub") }), FinCoachHubBrazeAnalytics {

    override fun trackHubViewed() = logEvent("View Financial Coaching Hub")
}
