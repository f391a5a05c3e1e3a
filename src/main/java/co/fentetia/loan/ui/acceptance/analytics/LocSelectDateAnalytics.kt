/*
 * Tracks the LOC select date screen's exit, tagging whether the experimental UI was shown.
 */
package co.fentetia.loan.ui.acceptance.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import analyticsschema.flag
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class LocSelectDateAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("LOC Loan Offer: Select Date") {
        selection("Exit", values = listOf(AmplitudeExit.primaryExit(), AmplitudeExit.BACK))
        flag("Market Feedback Phase 1", false)
    }
}) {

    // Sets the flag first so the exit event sent by trackExit carries it.
    fun trackDateSelectionExit(amplitudeExit: AmplitudeExit, isExperimentalUi: Boolean) {
        setFlag("Market Feedback Phase 1", isExperimentalUi)
        trackExit(amplitudeExit)
    }
}
