/*
 * Defines the Amplitude schema for the top-up review screen's single event. Its Exit property may
 * take one of four values. Each public method logs that event with the exit the user took.
 */
package co.fentetia.mobiletopup.presentation.review.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class ReviewMobileTopUpDetailsAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Top-up: Review Info") {
        property(
            "Exit",
            values = listOf(
                MobileTopUpExits.edit(),
                AmplitudeExit.next(),
                AmplitudeExit.BACK,
                AmplitudeExit.help()
            )
        )
    }
}) {

    // Sets the Exit property before logging so that the logged event carries this exit. Every
    // public track method goes through here.
    private fun logExitEvent(exit: AmplitudeExit) {
        setEventProperty("Top-up: Review Info", "Exit", exit)
        logEvent("Top-up: Review Info")
    }

    fun trackNextExit() {
        logExitEvent(AmplitudeExit.next())
    }

    fun trackHelpExit() {
        logExitEvent(AmplitudeExit.help())
    }

    fun trackEditExit() {
        logExitEvent(MobileTopUpExits.edit())
    }

    fun trackBackExit() {
        logExitEvent(AmplitudeExit.BACK)
    }

}
