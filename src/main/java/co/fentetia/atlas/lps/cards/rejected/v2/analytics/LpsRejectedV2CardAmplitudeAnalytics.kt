package co.fentetia.atlas.lps.cards.rejected.v2.analytics

/**
 * The type the analytics class is bound to; the implementation sends its events through Amplitude.
 */
public interface LpsRejectedV2CardAmplitudeAnalytics {
    fun trackEvent(name: String)
}
