/*
 * Sets up Amplitude tracking for the home tab. Its schema registers a "Home Tab" event whose Exit
 * property allows one value.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.legacy.analytics.AnalyticsEvents
import javax.inject.Inject

class UniversalOnboardingAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({

        event(name = "Home Tab") {
            exit("Exit", values = listOf(AnalyticsEvents.APPLY))
        }

    }) {
    // Passes AnalyticsEvents.APPLY, the same value declared for Exit above.
    fun logExitToUoLoanApplication() = logExit(AnalyticsEvents.APPLY)
}
