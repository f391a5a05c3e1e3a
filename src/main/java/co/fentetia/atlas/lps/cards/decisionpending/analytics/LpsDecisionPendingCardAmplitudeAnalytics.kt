package co.fentetia.atlas.lps.cards.decisionpending.analytics

/**
 * Type under which the card's analytics are bound; the implementation sends its events through
 * Amplitude.
 */
interface LpsDecisionPendingCardAmplitudeAnalytics {
    fun trackEvent(name: String)
}
