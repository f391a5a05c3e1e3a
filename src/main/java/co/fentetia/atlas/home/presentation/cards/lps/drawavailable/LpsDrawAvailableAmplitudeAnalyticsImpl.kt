/*
 * Reports the home card's draw-available state to Amplitude. The constructor block registers one
 * event whose Status property may take one of four listed values, and each mark method sets Status
 * on that event and then logs it.
 */
package co.fentetia.atlas.home.presentation.cards.lps.drawavailable

import co.fentetia.analytics.amplitude.AmplitudeTracker
import javax.inject.Inject

class LpsDrawAvailableAmplitudeAnalyticsImpl
@Inject
constructor() :
    // Declares the event and the values its "Status" property may take
    AmplitudeTracker({
        event(
            eventName = "Home Card: DrawAvailable State"
        ) {
            property(
                "Status",
                possibleValues =
                    listOf(
                        "No Withdraw",
                        "On Time",
                        "Due Tomorrow",
                        "Due Today"
                    )
            )
        }
    }),
    LpsDrawAvailableAmplitudeAnalytics {

    private fun setStatus(eventName: String, value: String) {
        setProperty(eventName, "Status", value)
    }

    // run makes the event name the receiver, so setStatus and logEvent get the same string, which
    // must match the eventName declared in the constructor block.
    override fun markDueTomorrow() = "Home Card: DrawAvailable State".run {
        setStatus(this, "Due Tomorrow")
        logEvent(this)
    }

    override fun markOnTime() = "Home Card: DrawAvailable State".run {
        setStatus(this, "On Time")
        logEvent(this)
    }

    override fun markDueToday() = "Home Card: DrawAvailable State".run {
        setStatus(this, "Due Today")
        logEvent(this)
    }

    override fun markNoWithdraw() = "Home Card: DrawAvailable State".run {
        setStatus(this, "No Withdraw")
        logEvent(this)
    }
}
