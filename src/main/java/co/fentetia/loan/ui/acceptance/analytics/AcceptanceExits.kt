package co.fentetia.loan.ui.acceptance.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/** The exits of the line-of-credit offer's screens: going on from the schedule, the smart tip and the terms' review. */
object AcceptanceExits {
    fun scheduleExit() = AmplitudeExit("Continue")

    fun smartTipExit() = AmplitudeExit("Continue")

    fun loanTermsReviewExit() = AmplitudeExit("Accept")
}
