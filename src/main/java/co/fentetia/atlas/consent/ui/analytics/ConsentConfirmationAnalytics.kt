package co.fentetia.atlas.consent.ui.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * ActivityScope injection resolves it to ConsentConfirmationAnalyticsImpl, whose Amplitude base
 * sends the exit.
 */
interface ConsentConfirmationAnalytics {
    fun trackExit(exitValue: AmplitudeExit)
}
