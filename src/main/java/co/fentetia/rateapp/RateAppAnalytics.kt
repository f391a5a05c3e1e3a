/*
 * Declares a "Rate Us" event whose Exit property is limited to the primary and secondary values;
 * each track method sets Exit to one of them and then sends the event.
 */
package co.fentetia.rateapp

import analytics.Analytics
import exits.AmplitudeExit2
import javax.inject.Inject

class RateAppAnalytics @Inject constructor() : Analytics({
    event("Rate Us") {
        property(
            "Exit",
            values = listOf(
                AmplitudeExit2.PRIMARY,
                AmplitudeExit2.SECONDARY
            )
        )
    }
}) {
    fun trackRateUsExitPrimary(){
        setProperty("Rate Us", "Exit", AmplitudeExit2.PRIMARY)
        sendEvent("Rate Us")
    }

    fun trackRateUsExitSecondary(){
        setProperty("Rate Us", "Exit", AmplitudeExit2.SECONDARY)
        sendEvent("Rate Us")
    }
}
