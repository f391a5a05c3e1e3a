package co.fentetia.atlas.loans.card.analytics

/**
 * Interface with no members; HomeCardAnalyticsImpl is bound to it in app scope.
 */
interface HomeCardAnalytics
