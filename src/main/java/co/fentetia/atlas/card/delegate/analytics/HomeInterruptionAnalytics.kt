/*
 * Declares a single hook for reporting an Amplitude exit value.
 */
package co.fentetia.atlas.card.delegate.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

interface HomeInterruptionAnalytics {
    fun trackExit(exitValue: AmplitudeExit)
}
