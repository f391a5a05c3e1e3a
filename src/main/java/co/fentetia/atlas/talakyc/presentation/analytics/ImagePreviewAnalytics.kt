package co.fentetia.atlas.talakyc.presentation.analytics

/**
 * Marker type with no members. ImagePreviewAnalyticsImpl is bound to it in activity scope.
 */
interface ImagePreviewAnalytics
