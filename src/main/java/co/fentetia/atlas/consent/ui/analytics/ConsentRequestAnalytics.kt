package co.fentetia.atlas.consent.ui.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * ActivityScope injection resolves it to ConsentRequestAnalyticsImpl, whose Amplitude base sends the
 * events.
 */
interface ConsentRequestAnalytics {
    fun trackExit(exitValue: AmplitudeExit)
    fun setEventProperty(event: String, property: String, value: Any?)
    fun trackEvent(name: String)
}
