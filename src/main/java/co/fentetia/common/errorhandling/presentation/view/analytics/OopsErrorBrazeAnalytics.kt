package co.fentetia.common.errorhandling.presentation.view.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker

/**
 * Braze event sent with no properties; the Braze user comes from the injected tracker.
 */
class OopsErrorBrazeAnalytics(
    brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(
    brazeUserTracker = brazeUserTracker,
    analytics = {
        event(
            eventName = "View Oops Screen",
            properties = null
        )
    }
)
