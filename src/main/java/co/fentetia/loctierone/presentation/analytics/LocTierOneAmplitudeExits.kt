package co.fentetia.loctierone.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * The exits of the loc tier one screens' events (in no file of the first commit, written from their
 * callers): the dialogs', the milestone tracker's, the terms review's and the onboarding card's.
 */
object LocTierOneAmplitudeExits {
    fun dismissExit() = AmplitudeExit("Dismiss")
    fun doneExit() = AmplitudeExit("Done")
    fun offerDismissExit() = AmplitudeExit("Dismiss")
    fun offerDoneExit() = AmplitudeExit("Accept Offer")
    fun repaymentDismissExit() = AmplitudeExit("Dismiss")
    fun repaymentDoneExit() = AmplitudeExit("Repay")
    fun reviewExit() = AmplitudeExit("Accept Terms")
    fun milestoneExit() = AmplitudeExit("Milestone")
    fun loanApplicationExit() = AmplitudeExit("Loan Application")
}

/** [LocTierOneAmplitudeExits] under the name that the screens' analytics in this package use. */
typealias AmplitudeExits = LocTierOneAmplitudeExits
