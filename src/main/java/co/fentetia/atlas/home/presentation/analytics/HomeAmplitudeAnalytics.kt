package co.fentetia.atlas.home.presentation.analytics

/**
 * Marker type with no members; the Home Amplitude tracker is bound to it.
 */
interface HomeAmplitudeAnalytics
