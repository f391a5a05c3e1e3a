package co.fentetia.legacy.cashout.loan.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.legacy.analytics.AnalyticsEvents
import javax.inject.Inject

class HowLoansWorkAnalytics @Inject constructor()
    : AmplitudeAnalytics({
    /**
     * Exit takes only these four values: next, apply, skip or back.
     */
    event("Apply Intro: PH") {
        attribute("Exit", values = listOf(
                AnalyticsEvents.INTRO_NEXT,
                AnalyticsEvents.INTRO_APPLY,
                AnalyticsEvents.INTRO_SKIP,
                AmplitudeExit.BACK))
    }
}) {
}
