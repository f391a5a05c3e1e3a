package co.fentetia.atlas.auth.analytics

/**
 * The learn-more screen's events: its screen view and the clicks on its buttons.
 */
interface LearnMoreSplashAmplitudeAnalytics {
    fun trackClick(ctaKey: String)

    fun trackScreenView()
}
