/*
 * Records home-tab exit events to Amplitude. The constructor passes AmplitudeAnalytics a block
 * that declares the page "Home Tab" with one exit event, "Exit", and its allowed values. Each
 * public method below logs one of those values through logExit.
 */
package co.fentetia.legacy.cards.loan.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.legacy.analytics.AnalyticsEvents
import javax.inject.Inject

class LoanCardAnalytics @Inject constructor() : AmplitudeAnalytics({
    page("Home Tab") {
        exit("Exit",
                values = listOf(
                        AnalyticsEvents.ZENDESK,
                        AnalyticsEvents.APPLY,
                        AnalyticsEvents.REJECT,
                        AnalyticsEvents.PENNY_RETRY,
                        AmplitudeExit.HOW_REPAY,
                        AnalyticsEvents.ACCOUNT,
                        AnalyticsEvents.REPAYMENT,
                        AnalyticsEvents.REPEAT_ONE_TAP))
    }
}) {
    // Each method passes exactly one value from the list declared above; HOW_REPAY comes from
    // AmplitudeExit and the rest come from AnalyticsEvents.
    fun logExitToAccount() = logExit(AnalyticsEvents.ACCOUNT)

    fun logExitToChat() = logExit(AnalyticsEvents.ZENDESK)

    fun logExitToHowRepay() = logExit(AmplitudeExit.HOW_REPAY)

    fun logExitToLoanApplication() = logExit(AnalyticsEvents.APPLY)

    fun logExitToPayment() = logExit(AnalyticsEvents.REPAYMENT)

    fun logExitToReject() = logExit(AnalyticsEvents.REJECT)

    fun logExitToRepeatOneTap() = logExit(AnalyticsEvents.REPEAT_ONE_TAP)

    fun logExitToValidationRetry() = logExit(AnalyticsEvents.PENNY_RETRY)
}
