package co.fentetia.atlas.home.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.loans.card.model.LoanCardStatus

/**
 * The Home Amplitude tracker: the exits from home, the CIBIL info and the loan card's status.
 */
interface HomeAmplitudeAnalytics {
    fun logExit(exitValue: AmplitudeExit)

    fun trackCibilShown()

    fun trackLoanStatus(loanCardStatus: LoanCardStatus): String
}
