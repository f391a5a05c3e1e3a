/*
 * Declares the Amplitude "Oops Bug" event with three properties. Only Exit is limited to a fixed
 * list of values, which holds just the shared App Close exit.
 */
package co.fentetia.common.errorhandling.presentation.view.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit

class OopsErrorAmplitudeAnalytics : AmplitudeAnalytics(
    analytics = {
        event(
            name = EN_OOPS_BUG,
            initialization = {
                addProperty(key = "Exit", allowedValues = listOf(appCloseExit))
                addProperty(key = "Oops Bug Error")
                addProperty(key = "component name")
            }
        )
    }
)

private const val EN_OOPS_BUG = "Oops Bug"

/**
 * This value is internal, so it is visible across the module, while the event name above stays
 * private to this file.
 */
internal val appCloseExit = AmplitudeExit(amplitudeExitName = "App Close")
