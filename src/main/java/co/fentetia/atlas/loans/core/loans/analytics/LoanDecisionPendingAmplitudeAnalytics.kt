package co.fentetia.atlas.loans.core.loans.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * The pending screen's Amplitude event: the invalid attempts counted so far and the screen's exit.
 */
interface LoanDecisionPendingAmplitudeAnalytics {
    var invalidAttemptCount: Int
    fun setEventProperty(event: String, property: String, value: Any?)
    fun trackExit(exitValue: AmplitudeExit)
}
