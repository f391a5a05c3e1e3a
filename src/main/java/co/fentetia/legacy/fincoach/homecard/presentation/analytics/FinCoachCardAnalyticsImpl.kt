/*
 * Amplitude analytics for the FinCoach home card, declaring a "Home Tab" event whose Exit property
 * takes only the hub value and a "Financial Coach Eligible" user attribute that takes only true;
 * the two methods send exactly those declared values.
 */
package co.fentetia.legacy.fincoach.homecard.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.fincoach.homecard.presentation.analytics.FinCoachAnalytics
import co.fentetia.legacy.analytics.AnalyticsEvents
import javax.inject.Inject

class FinCoachCardAnalyticsImpl @Inject constructor() : AmplitudeAnalytics({
    event("Home Tab") {
        property("Exit", values = listOf(AnalyticsEvents.FINCOACH_HUB))
    }
    userAttribute("Financial Coach Eligible", values = listOf(true))
}), FinCoachAnalytics {

    override fun logHubExit() = logExit(AnalyticsEvents.FINCOACH_HUB)

    override fun markFinancialCoachEligible() = setUserAttribute("Financial Coach Eligible", true)
}
