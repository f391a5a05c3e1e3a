package co.fentetia.atlas.lps.cards.drawn.analytics

/**
 * This interface has no members, so callers that track events must cast to the Impl.
 */
interface LpsDrawnCardAmplitudeAnalytics
