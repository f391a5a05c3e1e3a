/*
 * Declares a single "Service Interruption" event through the Analytics builder. Its "Exit"
 * property is limited to two values: leaving by going back or by the continue button.
 */
package co.fentetia.atlas.interruption.presentation

import co.fentetia.analytics.amplitude.AmplitudeExit
import exits.AmplitudeExit2
import javax.inject.Inject
import co.fentetia.analytics.Analytics

/**
 * Analytics for the Interruption feature.
 */
internal class InterruptionAnalytics @Inject constructor() : Analytics(
    {
        event("Service Interruption") {
            addValues(
                "Exit",
                values = listOf(
                    AmplitudeExit.BACK,
                    AmplitudeExit2.ContinueButton
                )
            )
        }
    }
)
