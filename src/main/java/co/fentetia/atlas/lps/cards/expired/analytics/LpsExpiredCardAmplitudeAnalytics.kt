package co.fentetia.atlas.lps.cards.expired.analytics

/**
 * Marker type with no members; it gives this card's analytics its own binding.
 */
interface LpsExpiredCardAmplitudeAnalytics
