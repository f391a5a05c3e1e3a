/*
 * Logs the disbursement home card's view and exit. The event declares a single Exit value and an
 * "Expires Today" property that defaults to false. Each method first overwrites that property with
 * its argument, so every log carries the passed flag.
 */
package co.fentetia.loctierone.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class DisbursementHomeCardAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Credit Builder: Home Screen Loan Card Disbursement") {
        addField("Exit", values = listOf(HomeCardExitValues.disbursementExit()))
        setProperty("Expires Today", false)
    }
}) {

    fun logWithExpiry(expiresToday: Boolean) {
        setProperty("Credit Builder: Home Screen Loan Card Disbursement", "Expires Today", expiresToday)
        logEvent("Credit Builder: Home Screen Loan Card Disbursement")
    }

    fun exitWithExpiry(expiresToday: Boolean) {
        // Set before logExit so the exit record uses this call's flag and not an earlier one.
        setProperty("Credit Builder: Home Screen Loan Card Disbursement", "Expires Today", expiresToday)
        logExit(HomeCardExitValues.disbursementExit())
    }
}
