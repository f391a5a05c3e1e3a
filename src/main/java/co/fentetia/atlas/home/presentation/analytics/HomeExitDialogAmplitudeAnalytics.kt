package co.fentetia.atlas.home.presentation.analytics

/**
 * Marker type with no members; the Home exit dialog tracker is bound to it.
 */
interface HomeExitDialogAmplitudeAnalytics
