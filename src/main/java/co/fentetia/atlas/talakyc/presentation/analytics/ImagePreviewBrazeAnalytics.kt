package co.fentetia.atlas.talakyc.presentation.analytics

/**
 * Implemented by DefaultImagePreviewBrazeAnalyticsImpl.
 */
interface ImagePreviewBrazeAnalytics {
    /** Sends the named submit event, one that the analytics declare. */
    fun trackClick(event: String)
}
