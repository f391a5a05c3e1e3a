/*
 * Logs the disbursement-pending home card's view and exit. The event declares one allowed Exit
 * value, and trackExit passes that same value to logExit.
 */
package co.fentetia.loctierone.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class DisbursementPendingHomeCardAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Credit Builder: Home Screen Loan Card Disbursement Pending") {
        addField("Exit", values = listOf(HomeCardExitValues.disbursementPendingExit()))
    }
}) {

    fun trackView() {
        logEvent("Credit Builder: Home Screen Loan Card Disbursement Pending")
    }

    fun trackExit() {
        logExit(HomeCardExitValues.disbursementPendingExit())
    }
}
