package co.fentetia.atlas.talakyc.presentation.analytics

/**
 * Marker type with no members. KycInstructionsAnalyticsImpl is bound to it in activity scope.
 */
interface KycInstructionsAnalytics
