/*
 * Declares the Amplitude schema for the prepaid plan selection event and logs it once per exit.
 * Back and dismiss go through logExit, which sets only Exit; trackPlanSelected also records the
 * chosen plan name before logging.
 */
package co.fentetia.mobiletopup.presentation.mobileplan.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class SelectMobilePlanAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    // Declares the event with its allowed exits and the free-valued plan name attribute
    event("Top-up: Select Prepaid Plan") {
        attribute(
            "Exit",
            values = listOf(
                PlanAnalyticsExits.planSelectedExit,
                AmplitudeExit.BACK,
                AmplitudeExit.DISMISS
            )
        )
        // No values list is given here, so trackPlanSelected may pass any plan name string, unlike
        // Exit.
        attribute(PlanAnalyticsExits.planNameAttribute.toString())
    }
}) {

    private fun logExit(exit: AmplitudeExit) {
        setEventProperty(
            "Top-up: Select Prepaid Plan",
            "Exit",
            exit
        )
        logEvent("Top-up: Select Prepaid Plan")
    }

    fun trackBack() {
        logExit(AmplitudeExit.BACK)
    }

    fun trackDismiss() {
        logExit(AmplitudeExit.DISMISS)
    }

    // Both properties are set before logEvent, which comes last, as in logExit.
    fun trackPlanSelected(planName: String) {
        setEventProperty(
            "Top-up: Select Prepaid Plan",
            "Exit",
            PlanAnalyticsExits.planSelectedExit
        )
        setEventProperty(
            "Top-up: Select Prepaid Plan",
            PlanAnalyticsExits.planNameAttribute.toString(),
            planName
        )
        logEvent("Top-up: Select Prepaid Plan")
    }
}
