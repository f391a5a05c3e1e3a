package co.fentetia.atlas.home.presentation.analytics

/**
 * The Home Braze tracker.
 */
interface HomeBrazeAnalytics {
    fun trackMakePaymentClicked()
}
