package co.fentetia.waiver.homecard.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/** The waiver offer card's own exits (in no file; named by the card's analytics): paying the offer, and viewing it. */
object WaiverOfferPayCardExit {
    fun exit() = AmplitudeExit("Pay Waiver")
}

object WaiverOfferViewCardExit {
    fun exit() = AmplitudeExit("View Waiver")
}
