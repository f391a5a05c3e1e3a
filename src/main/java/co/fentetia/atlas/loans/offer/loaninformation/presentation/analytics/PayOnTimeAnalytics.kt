package co.fentetia.atlas.loans.offer.loaninformation.presentation.analytics

/**
 * Analytics interface for Pay On Time.
 */
interface PayOnTimeAnalytics {
    fun trackBackExit()
}
