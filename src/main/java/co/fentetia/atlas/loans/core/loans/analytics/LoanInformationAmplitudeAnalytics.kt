package co.fentetia.atlas.loans.core.loans.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * The loan information screen's Amplitude events: the screen's exit, which the Impl tracks.
 */
interface LoanInformationAmplitudeAnalytics {
    fun trackExit(exitValue: AmplitudeExit)
}
