/*
 * Logs the repayment home card's view and exit. The event declares one Exit value and a "Due
 * Today" property that defaults to false. trackDueToday and exitDueToday each set that property
 * from their argument before logging.
 */
package co.fentetia.loctierone.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class RepaymentHomeCardAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Credit Builder: Home Screen Loan Card Repayment") {
        addField("Exit", values = listOf(HomeCardExitValues.repaymentExit()))
        setProperty("Due Today", false)
    }
}) {
    fun trackDueToday(dueToday: Boolean) {
        setProperty("Credit Builder: Home Screen Loan Card Repayment", "Due Today", dueToday)
        logEvent("Credit Builder: Home Screen Loan Card Repayment")
    }
    fun exitDueToday(dueToday: Boolean) {
        setProperty("Credit Builder: Home Screen Loan Card Repayment", "Due Today", dueToday)
        logExit(HomeCardExitValues.repaymentExit())
    }
}
