package co.fentetia.atlas.lps.presentation.payment.analytics

/**
 * The amount-to-pay screen's events; the implementation sends them through Amplitude.
 */
interface EnterAmountAnalytics {
    fun setEventProperty(event: String, property: String, value: Any?)

    fun trackEvent(name: String)
}
