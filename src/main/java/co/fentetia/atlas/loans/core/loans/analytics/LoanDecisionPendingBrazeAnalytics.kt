package co.fentetia.atlas.loans.core.loans.analytics

/**
 * The pending screen's Braze event, which the Impl declares.
 */
interface LoanDecisionPendingBrazeAnalytics {
    fun logEvent(name: String)
}
