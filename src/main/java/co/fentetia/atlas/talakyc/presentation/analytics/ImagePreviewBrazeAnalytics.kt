package co.fentetia.atlas.talakyc.presentation.analytics

/**
 * Marker type with no members, implemented by DefaultImagePreviewBrazeAnalyticsImpl.
 */
interface ImagePreviewBrazeAnalytics
