package co.fentetia.legacy.cards.loan.loc.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * The line of credit repayment card's events and their exits (no file held them), written from the
 * card's and its bottom sheets' analytics: the card, the saving details sheet and the payment success
 * sheet.
 */
object LocRepaymentAmplitude {

    const val REPAYMENT_CARD = "LOC Repayment Card"
    const val SAVING_DETAILS = "LOC Saving Details Bottom Sheet"
    const val REPAYMENT_STATUS = "Repayment Status"
    const val EXPERIMENT = "Experiment Card"

    object ExitValue {
        val GOT_IT = AmplitudeExit("Got It")
        val MAKE_A_PAYMENT = AmplitudeExit("Make a Payment")
        val SAVING_DETAILS = AmplitudeExit("Saving Details")
        val DISMISS = AmplitudeExit("Dismiss")
    }
}
