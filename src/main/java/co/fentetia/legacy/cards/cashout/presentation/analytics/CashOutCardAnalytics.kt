/*
 * Declares an Amplitude "Home Tab" event whose "Exit" property accepts the cash-out value, and
 * exposes a single call that logs that exit.
 */
package co.fentetia.legacy.cards.cashout.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.legacy.analytics.AnalyticsEvents

internal class CashOutCardAnalytics :
        AmplitudeAnalytics({
            event("Home Tab") {

                property(
                        "Exit",
                        amplitudeExit = listOf(AnalyticsEvents.CASH_OUT)
                )
            }
        }) {

    fun logExitToCashOut() = logExit(AnalyticsEvents.CASH_OUT)
}
