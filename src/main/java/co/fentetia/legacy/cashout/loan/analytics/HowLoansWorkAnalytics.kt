package co.fentetia.legacy.cashout.loan.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.legacy.analytics.AnalyticsEvents
import javax.inject.Inject

class HowLoansWorkAnalytics @Inject constructor()
    : AmplitudeAnalytics({
    /**
     * The event's Exit takes next, apply, skip or back, and the how-loans-work screens' get started and other valid ID,
     * which their presenters log.
     */
    event("Apply Intro: PH") {
        addProperty("Exit", values = listOf(
                AnalyticsEvents.INTRO_NEXT,
                AnalyticsEvents.INTRO_APPLY,
                AnalyticsEvents.INTRO_SKIP,
                AmplitudeExit.BACK,
                AnalyticsEvents.GET_STARTED,
                AnalyticsEvents.OTHER_VALID_ID))
    }
}) {
}
