/*
 * Reports how close the disbursed card's due date is as one analytics event. The event and its
 * Status property are declared in the block passed to AmplitudeAnalytics. Each track method sets
 * Status through setStatus and then logs the event.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.disbursed

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

private const val LPS_DISBURSED_STATE = "Home Card: DrawAvailable State"
private const val LPS_DISBURSED_STATUS = "Status"

/**
 * Registers one event whose Status property lists four values. trackOverdue sends the fourth value,
 * "Overdue".
 */
class LpsDisbursedAmplitudeAnalyticsImpl @Inject constructor() : AmplitudeAnalytics({
    event(LPS_DISBURSED_STATE) {
        // Each string that the track methods below pass to setStatus is one of these four values.
        property(LPS_DISBURSED_STATUS, values = listOf("On Time", "Due Tomorrow", "Due Today", "Overdue"))
    }
}), LpsDisbursedAmplitudeAnalytics {

    private fun setStatus(eventName: String, status: String) {
        setProperty(eventName, LPS_DISBURSED_STATUS, status)
    }

    override fun trackOnTime() {
        setStatus(LPS_DISBURSED_STATE, "On Time")
        logEvent(LPS_DISBURSED_STATE)
    }

    override fun trackDueToday() {
        setStatus(LPS_DISBURSED_STATE, "Due Today")
        logEvent(LPS_DISBURSED_STATE)
    }

    override fun trackDueTomorrow() {
        setStatus(LPS_DISBURSED_STATE, "Due Tomorrow")
        logEvent(LPS_DISBURSED_STATE)
    }

    override fun trackOverdue() {
        setStatus(LPS_DISBURSED_STATE, "Overdue")
        logEvent(LPS_DISBURSED_STATE)
    }
}
