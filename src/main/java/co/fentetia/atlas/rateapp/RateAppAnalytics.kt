/*
 * Records the user's Rate Us exit choice with Amplitude. The constructor declares the Rate Us
 * event with an Exit property that is limited to the primary and secondary values. Each log method
 * sets Exit to one of them and then logs the event, so the property must be set before the event
 * is logged.
 */
package co.fentetia.atlas.rateapp

import co.fentetia.analytics.amplitude.AmplitudeTracker
import co.fentetia.atlas.analytics.AmplitudeActions
import javax.inject.Inject

class RateAppAnalytics @Inject constructor() : AmplitudeTracker({
    event("Rate Us") {
        property(
                "Exit",
                values = listOf(AmplitudeActions.RATE_US_PRIMARY_EXIT, AmplitudeActions.RATE_US_SECONDARY_EXIT))
    }
}) {
    fun logRateUsExitFirst() {
        setEventProperty("Rate Us",
                "Exit",
                AmplitudeActions.RATE_US_PRIMARY_EXIT)
        logEvent("Rate Us")
    }

    fun logRateUsExitSecond() {
        setEventProperty("Rate Us",
                "Exit",
                AmplitudeActions.RATE_US_SECONDARY_EXIT)
        logEvent("Rate Us")
    }
}
