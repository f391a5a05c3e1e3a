/*
 * Reports the draw-available home card's state and its sticky button taps as Amplitude events. The
 * constructor block declares one event with a "Status" property limited to four values, and two
 * events without properties. Each state method sets that property and then logs the card event,
 * while each button method logs its event directly.
 */
package co.fentetia.lps.core.presentation.home.cards.drawavailable

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class LpsDrawAvailableAmplitudeAnalyticsImpl @Inject constructor() : AmplitudeAnalytics(
    {
        // Declares the tracked events and the allowed values of their properties
        event("Home Card: DrawAvailable State") {
            property("Status", values = listOf("No Withdraw", "On Time", "Due Tomorrow", "Due Today"))
        }
        simpleEvent("Sticky Button: Withdraw")
        simpleEvent("Sticky Button: Pay")
    }
), LpsDrawAvailableAnalytics {

    // The only property set here is "Status", and each caller passes one of the four values
    // declared for it in the constructor block.
    private fun setStatus(eventName: String, status: String) {
        setProperty(eventName, "Status", status)
    }

    override fun setStateOnTime() {
        setStatus("Home Card: DrawAvailable State", "On Time")
        logEvent("Home Card: DrawAvailable State")
    }

    override fun setStateDueToday() {
        setStatus("Home Card: DrawAvailable State", "Due Today")
        logEvent("Home Card: DrawAvailable State")
    }

    override fun setStateDueTomorrow() {
        setStatus("Home Card: DrawAvailable State", "Due Tomorrow")
        logEvent("Home Card: DrawAvailable State")
    }

    override fun setStateNoWithdraw() {
        setStatus("Home Card: DrawAvailable State", "No Withdraw")
        logEvent("Home Card: DrawAvailable State")
    }

    override fun trackPayButtonClick() {
        logEvent("Sticky Button: Pay")
    }

    override fun trackWithdrawButtonClick() {
        logEvent("Sticky Button: Withdraw")
    }
}
