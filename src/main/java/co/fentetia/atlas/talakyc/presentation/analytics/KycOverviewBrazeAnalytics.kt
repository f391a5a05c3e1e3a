package co.fentetia.atlas.talakyc.presentation.analytics

/**
 * KycOverviewBrazeAnalyticsImpl is bound to it in activity scope.
 */
interface KycOverviewBrazeAnalytics {
    /** Sends the named click event, one that the analytics declare. */
    fun trackClick(event: String)
}
