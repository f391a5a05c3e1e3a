/*
 * Braze analytics for the error screen, declaring the single simple event "View Oops Screen".
 */
package co.fentetia.legacy.exception

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class ErrorBrazeAnalytics @Inject constructor(brazeUserTracker: BrazeUserTracker) : BrazeAnalytics(
    brazeUserTracker,
    { simpleEvent("View Oops Screen") }
)
