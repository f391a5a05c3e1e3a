package co.fentetia.atlas.loans.card.analytics

/**
 * Interface with no members; LoanCardsBrazeAnalyticsImpl is bound to it in activity scope.
 */
interface LoanCardsBrazeAnalytics
