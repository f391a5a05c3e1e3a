package co.fentetia.loan.ui.acceptance.review.analytics

/**
 * Implemented by LoanTermsReviewAnalyticsImpl, whose Amplitude base sends the back exit.
 */
interface LoanTermsReviewAnalytics {
    fun trackBackExit()
}
