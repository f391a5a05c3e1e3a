package co.fentetia.atlas.consent.ui.request.onedraw.analytics

/**
 * The one-draw consent request's events: its exits (the policy consented or declined, or back) and its view.
 */
interface ConsentRequestOneDrawAnalytics {
    fun logAcceptPolicy()
    fun logDeclinePolicy()
    fun logNavigateBack()
    fun logScreenViewed()
}
