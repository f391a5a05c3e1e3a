/*
 * Defines the Amplitude tracking for the Financial Coach Hub screen: every method logs an exit or
 * sets a property on the single hub event declared in the constructor block. Exits logged through
 * logExit use HubExitValues, and back navigation goes through trackBackExit, which pairs with the
 * back value in the Exit list.
 */
package co.fentetia.fincoach.hub.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import brazeanalytics.BrazeFeedAnalytics
import com.braze.models.cards.Card
import javax.inject.Inject

// Declares the "Financial Coach Hub" event with its allowed properties
class FinCoachHubAmplitudeAnalyticsImpl @Inject constructor() : AmplitudeAnalytics({
    event("Financial Coach Hub") {
        // Lists the allowed values for Exit; each logExit call in this class passes one of the
        // three HubExitValues here.
        stringProperty("Exit", exitValues = listOf(HubExitValues.dismissExit(), HubExitValues.contentExit(), HubExitValues.actionExit(), AmplitudeExit.BACK))
        property("Braze card")
        property("Show / hide")
        stringProperty("Active card")
    }
}), FinCoachHubAmplitudeAnalytics, FinCoachHubActionAnalytics, FinCoachHubDismissAnalytics,
    BrazeFeedAmplitudeAnalytics, BrazeFeedAnalytics {

    override fun trackExitAction() {
        logExit(HubExitValues.actionExit())
    }

    override fun trackExitDismiss() {
        logExit(HubExitValues.dismissExit())
    }

    override fun trackBackNavigation() {
        trackBackExit()
    }

    override fun trackActiveCards(activeCards: List<String>) {
        // The list is stored as one string, so ["Budget", "Save"] becomes "[Budget, Save]" and an
        // empty list becomes "[]".
        setProperty("Financial Coach Hub", "Active card", activeCards.toString())
    }

    override fun trackCardWithUrlClicked() {
        logExit(HubExitValues.contentExit())
    }

    /** The hub's event carries whether a Braze card was shown, then the id of the card that was tapped. */
    override fun trackFeedShown() {
        setProperty("Financial Coach Hub", "Braze card", true)
    }

    override fun trackCardClicked(card: Card) {
        setProperty("Financial Coach Hub", "Braze card", card.id)
    }
}
