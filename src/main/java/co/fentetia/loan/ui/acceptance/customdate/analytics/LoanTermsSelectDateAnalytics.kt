package co.fentetia.loan.ui.acceptance.customdate.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * Consumers hold this type instead of the Amplitude-backed class, which implements these members.
 */
interface LoanTermsSelectDateAnalytics {
    fun trackBackExit()
    fun trackExit(exitValue: AmplitudeExit)
    fun setCurrentEventProperty(value: Any?, property: String)
}
