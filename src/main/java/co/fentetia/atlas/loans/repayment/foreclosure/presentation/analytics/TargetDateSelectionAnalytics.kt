package co.fentetia.atlas.loans.repayment.foreclosure.presentation.analytics

/**
 * The type the analytics implementation is bound to; AmplitudeAnalytics supplies both members.
 */
interface TargetDateSelectionAnalytics {
    fun setEventProperty(event: String, property: String, value: Any?)

    fun trackEvent(name: String)
}
