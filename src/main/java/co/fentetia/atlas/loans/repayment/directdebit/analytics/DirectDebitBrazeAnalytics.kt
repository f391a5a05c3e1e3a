package co.fentetia.atlas.loans.repayment.directdebit.analytics

/**
 * Interface to mark braze analytic events to
 * enable injection based of scopes.
 */
public interface DirectDebitBrazeAnalytics {
    fun trackDropoffPage(dropoffPage: DirectDebitDropoffPage)
    fun trackReceipt(isFullRepayment: Boolean)
}
