package co.fentetia.legacy.cards.loan.loc.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentStatus
import javax.inject.Inject

/**
 * The line of credit repayment card's exits (no file held it), written from the card's calls: a
 * payment or the saving details, with the line's repayment status and whether the experiment's card
 * was shown.
 */
class LocRepaymentAnalytics @Inject constructor() : AmplitudeAnalytics({
    event(LocRepaymentAmplitude.REPAYMENT_CARD) {
        property(LocRepaymentAmplitude.REPAYMENT_STATUS)
        property(LocRepaymentAmplitude.EXPERIMENT)
        property("Exit", values = listOf(LocRepaymentAmplitude.ExitValue.MAKE_A_PAYMENT, LocRepaymentAmplitude.ExitValue.SAVING_DETAILS))
    }
}) {
    fun logMakeAPaymentExit(repaymentStatus: LocRepaymentStatus, isExperimentCard: Boolean) {
        setExitProperty(LocRepaymentAmplitude.EXPERIMENT, isExperimentCard)
        logExit(repaymentStatus, LocRepaymentAmplitude.ExitValue.MAKE_A_PAYMENT)
    }

    fun logSavingDetailsExit(repaymentStatus: LocRepaymentStatus) =
        logExit(repaymentStatus, LocRepaymentAmplitude.ExitValue.SAVING_DETAILS)

    private fun logExit(repaymentStatus: LocRepaymentStatus, exit: co.fentetia.analytics.amplitude.AmplitudeExit) {
        setExitProperty(LocRepaymentAmplitude.REPAYMENT_STATUS, repaymentStatus.name)
        logExit(exit)
    }
}
