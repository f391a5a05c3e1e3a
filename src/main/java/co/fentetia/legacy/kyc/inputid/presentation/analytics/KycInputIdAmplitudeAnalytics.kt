/*
 * Declares the schema for the ID-number screen event, an exit option and a navigation count of at
 * least 1, and records the presenter's count on exit.
 */
package co.fentetia.legacy.kyc.inputid.presentation.analytics

import amplitude.AmplitudeAnalytics
import javax.inject.Inject

internal class KycInputIdAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("ID Verification: Provide ID Number") {
        property("Exit", options = listOf(ExitReason.exitOption()))
        property("Number of navigations", range = listOf(1..Integer.MAX_VALUE))
    }
}) {

    // Starts at 1 to match the declared range.
    var navigationCount = 1

    fun logNavigationExit() {
        setProperty(
            "ID Verification: Provide ID Number",
            "Number of navigations",
            navigationCount
        )
        logExit(ExitReason.exitOption())
    }
}
