package co.fentetia.waiver.homecard.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/** The waiver offer home card's exit when the user goes on to pay the waived amount (in no file; written from its analytics). */
object WaiverOfferPayCardExit {
    fun exit() = AmplitudeExit("Pay Waiver")
}

/** The waiver offer home card's exit when the user opens the offer (in no file; written from its analytics). */
object WaiverOfferViewCardExit {
    fun exit() = AmplitudeExit("View Waiver Offer")
}
