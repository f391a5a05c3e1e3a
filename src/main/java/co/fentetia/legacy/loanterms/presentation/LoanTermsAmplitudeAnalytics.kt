package co.fentetia.legacy.loanterms.presentation

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.legacy.analytics.AnalyticsEvents
import co.fentetia.legacy.cashout.loan.LoanFlow
import javax.inject.Inject

class LoanTermsAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    forEvent("Loan Offer: Review Loan") {
        withProperty("Next Screen", values = listOf(LoanFlow.NextStep.CASHOUT, LoanFlow.NextStep.GENERAL))
        // Exit values come from two sources: the legacy AnalyticsEvents accept and close constants
        // and the AmplitudeExit back constant.
        withProperty("Exit", values = listOf(AnalyticsEvents.ACCEPT, AnalyticsEvents.CLOSE, AmplitudeExit.BACK))
    }
})
