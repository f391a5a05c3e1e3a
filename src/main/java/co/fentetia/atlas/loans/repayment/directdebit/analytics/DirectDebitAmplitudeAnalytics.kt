package co.fentetia.atlas.loans.repayment.directdebit.analytics

/**
 * Interface to mark amplitude analytic events to
 * enable injection based of scopes.
 */
public interface DirectDebitAmplitudeAnalytics {
    fun trackAuthorizeClicked()
    fun trackAuthorizationViewed()
    fun trackIntroductionViewed()
    fun trackLearnMoreViewed()
    fun trackReceiptViewed()
    fun trackPaymentConfirmationViewed()
    fun trackPaymentDetailsViewed()
    fun trackPaymentFailedViewed()
}
