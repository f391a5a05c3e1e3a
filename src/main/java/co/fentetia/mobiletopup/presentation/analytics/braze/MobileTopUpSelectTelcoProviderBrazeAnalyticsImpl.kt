/*
 * Logs a Braze event for the mobile top-up telco provider selection screen, carrying the caller's
 * provider name as its single declared property. The tracking method reuses the event and property
 * strings from the constructor block.
 */
package co.fentetia.mobiletopup.presentation.analytics.braze

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class MobileTopUpSelectTelcoProviderBrazeAnalyticsImpl @Inject constructor(
    brazeUserTracker: BrazeUserTracker
) : BrazeAnalytics(brazeUserTracker, {
    // Declares the event and the property it carries
    event("View Mobile Top-up: Select Telco Provider") { property("Telco Provider") }
}), MobileTopUpSelectTelcoProviderAnalytics {

    override fun trackSelectTelcoProvider(telcoProviderName: String) {
        // Sets the property value first, and logEvent runs only after it, so the provider name is
        // stored on the event before it is logged.
        setEventProperty(
            event = "View Mobile Top-up: Select Telco Provider",
            property = "Telco Provider",
            value = telcoProviderName
        )
        logEvent("View Mobile Top-up: Select Telco Provider")
    }
}
