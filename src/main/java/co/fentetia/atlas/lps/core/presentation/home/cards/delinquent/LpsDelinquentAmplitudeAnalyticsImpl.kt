/*
 * Reports the delinquent home card to analytics as one event named "Home Card: Delinquent State",
 * with a "Status" property of either "Grace Period" or "Overdue". The constructor block declares
 * the event and its two allowed values, and each track method sets the property before logging the
 * event.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.delinquent

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class LpsDelinquentAmplitudeAnalyticsImpl @Inject constructor() : AmplitudeAnalytics({
	event("Home Card: Delinquent State") {
		property("Status", values = listOf("Grace Period", "Overdue"))
	}
}),
	LpsDelinquentAmplitudeAnalytics {

	private fun setStatusProperty(eventName: String, value: String) =
		setProperty(eventName, "Status", value)

	override fun trackGracePeriodShown() {
		setStatusProperty("Home Card: Delinquent State", "Grace Period")
		logEvent("Home Card: Delinquent State")
	}

	override fun trackOverdueShown() {
		setStatusProperty("Home Card: Delinquent State", "Overdue")
		logEvent("Home Card: Delinquent State")
	}
}
