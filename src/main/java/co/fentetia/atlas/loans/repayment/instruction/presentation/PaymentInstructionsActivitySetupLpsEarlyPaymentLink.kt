/*
 * Sends the early payment link click to the view model as an event, through a no-argument function
 * object.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

internal class SetupLpsEarlyPaymentLink(
    private val activity: PaymentInstructionsActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.handleEvent(
            PaymentInstructionsViewModel.Event.OnEarlyPaymentLinkClicked
        )
    }
}
