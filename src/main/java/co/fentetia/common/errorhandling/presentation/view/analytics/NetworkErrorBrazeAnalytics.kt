/*
 * Defines the Braze event recorded when the network error screen is viewed, sent through the
 * supplied user tracker with no extra properties.
 */
package co.fentetia.common.errorhandling.presentation.view.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker

class NetworkErrorBrazeAnalytics(
    brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(
    brazeLogger = brazeUserTracker,
    analytics = {
        event(
            name = "View Network Error Screen",
            initialization = null
        )
    }
)
