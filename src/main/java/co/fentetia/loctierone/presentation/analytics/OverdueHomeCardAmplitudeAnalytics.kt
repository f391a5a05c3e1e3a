/*
 * Logs the late loan home card's view and exit. The event declares one Exit value and an "Is
 * Overdue" property that defaults to false. Both methods write the passed flag into that property
 * before logging.
 */
package co.fentetia.loctierone.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class OverdueHomeCardAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Credit Builder: Home Screen Loan Card Late") {
        addField("Exit", values = listOf(HomeCardExitValues.overdueExit()))
        setProperty("Is Overdue", false)
    }
}) {
    fun trackOverdue(isOverdue: Boolean) {
        setProperty("Credit Builder: Home Screen Loan Card Late", "Is Overdue", isOverdue)
        logEvent("Credit Builder: Home Screen Loan Card Late")
    }

    fun exitOverdue(isOverdue: Boolean) {
        setProperty("Credit Builder: Home Screen Loan Card Late", "Is Overdue", isOverdue)
        logExit(HomeCardExitValues.overdueExit())
    }
}
