package co.fentetia.kyc.inputid.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.common.kyc.manual.inputid.presentation.analytics.confirmExit
import javax.inject.Inject

/**
 * Declares the event schema; the navigation count starts at 1 and only grows.
 */
class KycInputIdAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("ID Verification: Provide ID Number") {
        property("Exit", values = listOf(confirmExit))
        property("Number of navigations")
    }
}) {
    // Starts at 1: the first visit counts as one navigation.
    var navigationCount = 1

    // The count is set on the event before the exit is logged.
    fun trackExit() {
        setProperty(
            "ID Verification: Provide ID Number",
            "Number of navigations",
            navigationCount
        )
        logExit(confirmExit)
    }
}
