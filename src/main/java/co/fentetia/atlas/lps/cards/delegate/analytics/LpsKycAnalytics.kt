package co.fentetia.atlas.lps.cards.delegate.analytics

/**
 * Marker type with no members, used as the bound type for injection.
 */
interface LpsKycAnalytics
