/*
 * Declares an Amplitude event schema with two events, each with one property limited to fixed
 * values, and adds one helper that logs the "How to Unlock" exit.
 */
package co.fentetia.atlas.home.presentation

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.analytics.ExitEvents
import javax.inject.Inject

class GamifyUxAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Home") {
        property("Laddering UX", values = listOf("Yes", "No"))
    }
    event("How to Unlock") {
        property("Exit", values = listOf(ExitEvents.EXIT_OPTION))
    }
}) {
    // The property is set before logEvent so that the logged event carries the Exit value.
    fun trackHowToUnlockExit() {
        setProperty("How to Unlock", "Exit", ExitEvents.EXIT_OPTION)
        logEvent("How to Unlock")
    }
}
