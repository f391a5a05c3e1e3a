package co.fentetia.cashin.braze

/**
 * Tracks when payment instructions and their reference number are shown.
 */
interface PaymentInstructionBrazeAnalytics {

    /**
     * Triggered when the payment instructions is visible to user
     * @param selectedChannel Selected Channel by User
     * @param referenceNumber Reference number display for user
     */
    fun viewPaymentInstructions(selectedChannel: String, referenceNumber: String)
}
