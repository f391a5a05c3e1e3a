/*
 * Copies the payment reference to the clipboard. The activity's clipboard must be a ClipboardImpl
 * at runtime, or the cast throws.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import co.fentetia.common.utils.presentation.ClipboardImpl

internal class ObserveLiveData3(
    private val activity: PaymentInstructionsActivity
) : (String) -> Unit {
    override fun invoke(paymentReference: String) {
        (activity.clipboard as ClipboardImpl).copyText(paymentReference)
    }
}
