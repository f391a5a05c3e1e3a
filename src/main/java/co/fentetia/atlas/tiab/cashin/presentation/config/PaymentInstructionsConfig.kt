/*
 * Holds two flags for the payment instructions and names eight presets. Six of those presets show
 * the transfer fee disclaimer and don't show the reference as a CLABE, so they compare equal.
 */
package co.fentetia.atlas.tiab.cashin.presentation.config

data class PaymentInstructionsConfig(
    val isTransferFeesDisclaimerVisible: Boolean,
    val showBankReferenceNumberAsClabe: Boolean
) {
    companion object {
        val defaultInstructions = PaymentInstructionsConfig(true, false)
        val secondInstructions = PaymentInstructionsConfig(true, false)
        val thirdInstructions = PaymentInstructionsConfig(true, false)
        val fourthInstructions = PaymentInstructionsConfig(true, false)
        /**
         * This is the only preset that shows the bank reference as a CLABE, and it also hides the
         * fee disclaimer.
         */
        val clabeInstructions = PaymentInstructionsConfig(false, true)
        val fifthInstructions = PaymentInstructionsConfig(true, false)
        val hiddenInstructions = PaymentInstructionsConfig(false, false)
        val sixthInstructions = PaymentInstructionsConfig(true, false)
    }
}
