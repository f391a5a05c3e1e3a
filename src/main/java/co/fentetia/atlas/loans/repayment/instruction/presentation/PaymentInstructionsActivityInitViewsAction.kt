/*
 * Turns a help click into a no-argument function that notifies the activity's view model.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

internal class InitViewsAction(
    private val activity: PaymentInstructionsActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.onHelpClicked()
    }
}
