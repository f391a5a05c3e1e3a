/*
 * Declares one tracking call that reports a payment channel together with its reference number.
 */
package co.fentetia.cashin.analytics.braze

interface PaymentInstructionBrazeAnalytics {
    fun viewPaymentInstructions(selectedChannel: String, referenceNumber: String)
}
