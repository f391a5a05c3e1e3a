/*
 * Declares the Amplitude events for early repay: a Home Tab "Exit" event tagged with the pay-early
 * exit type.
 */
package co.fentetia.legacy.cards.earlyrepayment.domain

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.legacy.analytics.AnalyticsEvents
import javax.inject.Inject

class EarlyRepayAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Home Tab") {
        send("Exit", exitTypes = listOf(AnalyticsEvents.PAY_EARLY))
    }
})
