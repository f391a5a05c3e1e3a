package co.fentetia.atlas.lps.presentation.linedetails.analytics

/**
 * The Impl class is bound to this type within ActivityScope.
 */
interface LpsLineDetailsAmplitudeAnalytics {
    fun trackEvent(name: String)
}
