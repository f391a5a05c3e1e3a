package co.fentetia.common.payments.presentation.analytics

import co.fentetia.common.payments.domain.model.PaymentChannelType

/**
 * The repayment analytics of the loan card.
 */
interface RepaymentAnalytics {

    /** Tracks the repayment card as viewed, with its late state and outstanding amount. */
    fun trackHomeCard(isLatePayment: Boolean, outstandingAmount: Double)

    /** Tracks the copy of a payment's reference code. */
    fun trackCopyReferenceCode()

    /** Tracks the way back from the instructions to change the payment amount. */
    fun trackChangePaymentAmount()

    /** Tracks the payment instructions as viewed, with their reference number where one is shown. */
    fun trackPaymentInstructionsView(referenceNumber: String?)

    /** Tracks a card's bonus for paying early as shown, with what would be paid and whether the loan is in recovery. */
    fun trackBonusShown(paymentAmount: Double, recover: Boolean)

    /** Tracks the make-payment click. */
    fun trackMakePaymentClicked()

    /** Tracks the amount chosen for a payment. */
    fun trackSelectedAmount(amount: Double)

    /** The channel that the user chose to pay with. */
    fun logPaymentChannelSelected(type: PaymentChannelType)
}
