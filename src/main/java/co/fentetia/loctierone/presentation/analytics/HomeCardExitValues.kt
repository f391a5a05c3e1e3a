package co.fentetia.loctierone.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/** The exits of the loc tier one home card's events (in no file of the first commit, written from their callers). */
object HomeCardExitValues {
    fun disbursementExit() = AmplitudeExit("Get Money")
    fun disbursementPendingExit() = AmplitudeExit("Disbursement Pending")
    fun overdueExit() = AmplitudeExit("Repay Overdue")
    fun repaymentExit() = AmplitudeExit("Repay")
}
