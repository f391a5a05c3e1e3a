/*
 * Logs a Braze event for the mobile top-up prepaid plan selection screen, carrying the caller's
 * plan name as its single declared property. The tracking method reuses the event and property
 * strings from the constructor block.
 */
package co.fentetia.mobiletopup.presentation.analytics.braze

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class MobileTopUpSelectPrePaidPlanBrazeAnalyticsImpl @Inject constructor(
    brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(brazeUserTracker, {
    // Declares the event and the property it carries
    event("View Mobile Top-up: Select Prepaid Plan") { property("Prepaid Plan") }
}), MobileTopUpSelectPrePaidPlanAnalytics {

    override fun trackSelectPrePaidPlan(prePaidPlanName: String) {
        // Sets the property value first, and logEvent runs only after it, so the plan name is
        // stored on the event before it is logged.
        setEventProperty(
            event = "View Mobile Top-up: Select Prepaid Plan",
            property = "Prepaid Plan",
            value = prePaidPlanName
        )
        logEvent("View Mobile Top-up: Select Prepaid Plan")
    }
}
