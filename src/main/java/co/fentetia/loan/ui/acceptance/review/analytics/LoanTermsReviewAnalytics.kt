package co.fentetia.loan.ui.acceptance.review.analytics

/**
 * Marker interface with no members, implemented by LoanTermsReviewAnalyticsImpl.
 */
interface LoanTermsReviewAnalytics
