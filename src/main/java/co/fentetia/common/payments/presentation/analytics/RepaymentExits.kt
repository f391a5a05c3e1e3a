package co.fentetia.common.payments.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

/**
 * The exits of the older payment screens' events (no file held it; written from the older instructions screen's
 * presenter and analytics). The edits, the mark as paid and the instruction text's links are the repayment's exit
 * values; a payment's outcome is its own label.
 */
object RepaymentExits {
    fun paymentCompleted() = AmplitudeExit("Payment Completed")
    fun paymentCancelled() = AmplitudeExit("Payment Cancelled")
    fun paymentFailed() = AmplitudeExit("Payment Failed")
    fun paymentDeferred() = AmplitudeExit("Payment Deferred")
    fun paymentPending() = AmplitudeExit("Payment Pending")
    fun paymentAbandoned() = AmplitudeExit("Payment Abandoned")
    fun channelSelectedExit() = Amplitude.ExitValue.SELECT_CASHIN_CHANNEL
    fun changeAmount() = Amplitude.ExitValue.EDIT_PAYMENT
    fun paymentChannelsBack() = Amplitude.ExitValue.EDIT_CHANNEL
    fun markedAsSent() = Amplitude.ExitValue.MARK_AS_PAID
    fun markdownLinkExit() = Amplitude.ExitValue.OPEN_PAY_STATUS
    fun markdownLinkOtherExit() = Amplitude.ExitValue.OPEN_PAY_MAS_INFO

    /** The older repay account screen's exits: the payment another way, and the payment from the wallet. */
    object PaymentExitEvents {
        fun payAnotherWay() = AmplitudeExit("Pay Another Way")
        fun payWithTala() = AmplitudeExit("Pay With Wallet")
    }
}
