package co.fentetia.loan.ui.acceptance.analytics

/**
 * Marker type. Anvil binds LoanTermsBrazeAnalyticsImpl to it in ActivityScope.
 */
interface LoanTermsBrazeAnalytics
