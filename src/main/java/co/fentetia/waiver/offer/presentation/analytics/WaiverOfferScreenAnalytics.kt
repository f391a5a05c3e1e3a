package co.fentetia.waiver.offer.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

/**
 * Analytics class for the Waiver Offer Screen.
 *
 * Tracks actions using Amplitude, including:
 * - Opting into the combination offer.
 * - Opting into other individual waiver types (with contextual type).
 */
class WaiverOfferScreenAnalytics @Inject constructor() : AmplitudeAnalytics(
    {
        event("Repayment offer: Opt-In") {
            // Exit is limited to these two values, so the opt-in exit and back are the only exits
            // this event can record.
            property(
                "Exit",
                values = listOf(OPT_IN_EXIT, AmplitudeExit.BACK),
            )
            // Offer Type has no fixed value list, so any prefixed waiver type is accepted.
            property("Offer Type")
        }
    },
) {
    /**
     * Tracks when the user opts into the combination offer.
     *
     * Sets the prefixed "Combination" as the offer type.
     */
    fun logCombinationOptIn() {
        // The offer type is set on the event first, and then the opt-in exit is logged.
        setProperty("Repayment offer: Opt-In", "Offer Type", prefixWaiver("Combination"))
        logExit(OPT_IN_EXIT)
    }

    /**
     * Tracks when the user opts into a specific waiver.
     *
     * @param waiverType The specific type of waiver.
     */
    fun logWaiverOptIn(waiverType: String) {
        setProperty("Repayment offer: Opt-In", "Offer Type", prefixWaiver(waiverType))
        logExit(OPT_IN_EXIT)
    }

    // "Combination" becomes "Waiver:Combination", with no space after the colon. An empty type
    // gives "Waiver:".
    private fun prefixWaiver(event: String) = "Waiver:" + event

    private companion object {
        val OPT_IN_EXIT = AmplitudeExit("Opt-In")
    }
}
