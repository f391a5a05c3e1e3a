package co.fentetia.loan.ui.acceptance.analytics

/**
 * Anvil binds LoanTermsBrazeAnalyticsImpl to it in ActivityScope.
 */
interface LoanTermsBrazeAnalytics {
    /** The offer's acceptance, as the line-of-credit terms review sends it. */
    fun trackLoanAccepted()
}
