/*
 * Sets up a "Home" analytics event whose exit can be this view card's exit or back, tagged with
 * Offer Type "Waiver"; trackExit logs the view card's exit.
 */
package co.fentetia.waiver.homecard.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class WaiverOfferViewCardAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Home") {
        exit("Exit", exits = listOf(WaiverOfferViewCardExit.exit(), AmplitudeExit.BACK))
        addProperty("Offer Type", value = "Waiver")
    }
}) {

    fun trackExit() = logExit(WaiverOfferViewCardExit.exit())

}
