/*
 * Defines the analytics for the draw-available home card and sends its events. The schema is
 * passed to the AmplitudeAnalytics base constructor: one card-state event with a "Status"
 * property, plus two button events. Each card-state method first sets Status with one of the
 * schema's four strings and then logs the card-state event. The button methods only log their
 * event.
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.drawavailable

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

internal class LpsDrawAvailableAmplitudeAnalyticsImpl @Inject constructor() :
    AmplitudeAnalytics({
        event("Home Card: DrawAvailable State") {
            // Each string setCardStatus passes is one of these four values.
            property(
                "Status",
                values = listOf("No Withdraw", "On Time", "Due Tomorrow", "Due Today")
            )
        }
        event("Sticky Button: Withdraw")
        event("Sticky Button: Pay")
    }),
    LpsDrawAvailableAmplitudeAnalytics {

    override fun trackWithdrawButton() {
        logEvent("Sticky Button: Withdraw")
    }

    override fun trackPayButton() {
        logEvent("Sticky Button: Pay")
    }

    override fun trackNoWithdraw() {
        setCardStatus("Home Card: DrawAvailable State", "No Withdraw")
        logEvent("Home Card: DrawAvailable State")
    }

    override fun trackOnTime() {
        setCardStatus("Home Card: DrawAvailable State", "On Time")
        logEvent("Home Card: DrawAvailable State")
    }

    override fun trackDueToday() {
        setCardStatus("Home Card: DrawAvailable State", "Due Today")
        logEvent("Home Card: DrawAvailable State")
    }

    override fun trackDueTomorrow() {
        setCardStatus("Home Card: DrawAvailable State", "Due Tomorrow")
        logEvent("Home Card: DrawAvailable State")
    }

    // The event name is passed in, but every caller here passes the card-state event name.
    private fun setCardStatus(eventName: String, status: String) {
        setProperty(eventName, "Status", status)
    }
}
