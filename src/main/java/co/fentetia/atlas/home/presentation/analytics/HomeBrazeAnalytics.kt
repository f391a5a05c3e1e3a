package co.fentetia.atlas.home.presentation.analytics

/**
 * Marker type with no members; the Home Braze tracker is bound to it.
 */
interface HomeBrazeAnalytics
