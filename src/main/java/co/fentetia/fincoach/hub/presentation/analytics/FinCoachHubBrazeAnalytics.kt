package co.fentetia.fincoach.hub.presentation.analytics

/** What the financial coaching hub reports to Braze: that the user saw the hub. */
interface FinCoachHubBrazeAnalytics {
    fun trackHubViewed()
}
