/*
 * Logs an error screen view to two back ends: two properties are assigned to the Amplitude "Oops
 * Bug" event, which is then tracked, and Braze logs a view event.
 */
package co.fentetia.common.errorhandling.presentation.view.analytics

import co.fentetia.common.errorhandling.presentation.GeneralError
import javax.inject.Inject

class ActionableErrorAnalyticsImpl @Inject constructor(
    val amplitudeAnalytics: OopsErrorAmplitudeAnalytics,
    private val brazeAnalytics: OopsErrorBrazeAnalytics,
) : ActionableErrorAnalytics {
    /**
     * Not declared by the interface, so callers need the concrete type to reach it.
     */
    fun logOopsError(componentName: String, e: GeneralError) {
        // Amplitude
        amplitudeAnalytics.assignEventProperty(
            "Oops Bug",
            "Oops Bug Error",
            e.message,
        )
        amplitudeAnalytics.assignEventProperty(
            "Oops Bug",
            "component name",
            componentName,
        )
        amplitudeAnalytics.trackEvent("Oops Bug")
        // Braze
        brazeAnalytics.logEvent("View Oops Screen")
    }
}
