package co.fentetia.loan.ui.acceptance.analytics

/**
 * Anvil binds PricingTestAnalyticsImpl to it in ActivityScope; its Amplitude base sends the events.
 */
interface PricingTestAnalytics {
    fun trackEvent(event: String)

    fun setEventProperty(event: String, property: String, value: Any?)
}
