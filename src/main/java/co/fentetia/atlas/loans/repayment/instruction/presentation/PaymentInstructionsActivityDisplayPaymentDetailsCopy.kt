/*
 * Wraps the copy action as a function object that passes the payment reference straight to the
 * view model.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

internal class DisplayPaymentDetailsCopy(
    private val viewModel: PaymentInstructionsViewModel
) : (String) -> Unit {

    override fun invoke(paymentReference: String) {
        viewModel.onActionCopy(paymentReference)
    }
}
