/*
 * Declares and sends analytics events for the delinquent home card. The constructor block declares
 * a status event with two allowed values and a plain help-button event. Each tracking method logs
 * one of these events.
 */
package co.fentetia.atlas.lps.cards.delinquent

import co.fentetia.analytics.Analytics

import javax.inject.Inject

internal class LpsDelinquentAmplitudeAnalyticsImpl @Inject
constructor() : Analytics({
    event("Home Card: Delinquent State") {
        property("Status", values = listOf("Grace Period", "Overdue"))
    }
    plainEvent("Help With Payment Button Clicked")
}), LpsDelinquentAmplitudeAnalytics {

    private fun trackStatus(eventName: String, status: String) {
        setEventProperty(eventName, "Status", status)
    }

    override fun trackHelpWithPaymentClicked() = logEvent("Help With Payment Button Clicked")

    // Sets Status before logging, so the event is sent with the grace-period value.
    override fun trackGracePeriod() {
        trackStatus("Home Card: Delinquent State", "Grace Period")
        logEvent("Home Card: Delinquent State")
    }

    override fun trackOverdue() {
        trackStatus("Home Card: Delinquent State", "Overdue")
        logEvent("Home Card: Delinquent State")
    }
}
