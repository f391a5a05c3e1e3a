package co.fentetia.fincoach.hub.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

// Declares the "Financial Coach Hub" event with its allowed properties
class FinCoachHubAmplitudeAnalyticsImpl @Inject constructor() : AmplitudeAnalytics({
    event("Financial Coach Hub") {
        // Every exit value passed to logExit below must appear in this list.
        stringProperty("Exit", exitValues = listOf(HubExitValues.dismissExit(), HubExitValues.contentExit(), HubExitValues.actionExit(), AmplitudeExit.BACK))
        property("Braze card")
        property("Show / hide")
        stringProperty("Active card")
    }
}), FinCoachHubAmplitudeAnalytics, FinCoachHubActionAnalytics, FinCoachHubDismissAnalytics {

    override fun trackExitAction() {
        logExit(HubExitValues.actionExit())
    }

    override fun trackExitDismiss() {
        logExit(HubExitValues.dismissExit())
    }

    override fun trackBackNavigation() {
        logExitBack()
    }

    override fun trackActiveCards(activeCards: List<String>) {
        // The list is sent as its toString() text, e.g. ["Pay", "Save"] becomes "[Pay, Save]", and
        // an empty list gives "[]".
        setProperty("Financial Coach Hub", "Active card", activeCards.toString())
    }
}
