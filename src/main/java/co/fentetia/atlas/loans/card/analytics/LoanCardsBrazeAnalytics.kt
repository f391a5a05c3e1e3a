package co.fentetia.atlas.loans.card.analytics

/**
 * LoanCardsBrazeAnalyticsImpl is bound to it in activity scope.
 */
interface LoanCardsBrazeAnalytics {
    fun logEvent(name: String)
}
