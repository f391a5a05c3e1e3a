package co.fentetia.atlas.loans.card.analytics

/**
 * Interface with no members; LoanHomeAnalyticsDataMapperImpl is bound to it in activity scope.
 */
interface LoanHomeAnalyticsDataMapper
