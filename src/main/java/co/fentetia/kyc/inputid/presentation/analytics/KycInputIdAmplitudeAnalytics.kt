package co.fentetia.kyc.inputid.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

/**
 * Declares the event schema; the navigation count must fall within 1..Int.MAX_VALUE.
 */
class KycInputIdAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("ID Verification: Provide ID Number") {
        property("Exit", values = listOf(inputIdExitValue()))
        property("Number of navigations", listOf(1..Int.MAX_VALUE))
    }
}) {
    // Starts at 1 to stay inside the declared range.
    var navigationCount = 1

    // The count is set on the event before the exit is logged.
    fun trackExit() {
        setProperty(
            "ID Verification: Provide ID Number",
            "Number of navigations",
            navigationCount
        )
        logExit(inputIdExitValue())
    }
}
