package co.fentetia.atlas.talakyc.presentation.analytics

/**
 * KycInstructionsAnalyticsImpl is bound to it in activity scope.
 */
interface KycInstructionsAnalytics {
    /** Sets the [key] property of the event [name] to [value] (AmplitudeAnalytics gives it). */
    fun trackEvent(value: Any?, name: String, key: String)
}
