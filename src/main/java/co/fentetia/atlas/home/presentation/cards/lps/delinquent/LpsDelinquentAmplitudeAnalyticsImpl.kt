/*
 * Reports the delinquent home card's state to Amplitude as one event, with its Status property set
 * to either "Overdue" or "Grace Period". The constructor block declares the event and the allowed
 * Status values, and both track methods set the property and then log that same event name.
 */
package co.fentetia.atlas.home.presentation.cards.lps.delinquent

import co.fentetia.analytics.amplitude.AmplitudeTracker
import javax.inject.Inject

internal class LpsDelinquentAmplitudeAnalyticsImpl @Inject constructor() :
    AmplitudeTracker({
        // Declares the event together with the values its "Status" property may take
        event("Home Card: Delinquent State") {
            property("Status", values = listOf("Grace Period", "Overdue"))
        }
    }), LpsDelinquentAnalytics {

    // eventName must match the event declared in the constructor block, and status one of its
    // listed values.
    private fun trackDelinquentStatus(eventName: String, status: String) =
        setProperty(eventName, "Status", status)

    override fun trackOverdue() {
        trackDelinquentStatus(
            eventName = "Home Card: Delinquent State",
            status = "Overdue"
        )

        logEvent("Home Card: Delinquent State")
    }

    override fun trackGracePeriod() {
        trackDelinquentStatus(
            eventName = "Home Card: Delinquent State",
            status = "Grace Period"
        )

        logEvent("Home Card: Delinquent State")
    }
}
