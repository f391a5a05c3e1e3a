package co.fentetia.atlas.loans.repayment.instruction.presentation

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.cashin.instruction.presentation.factory.resources.ResourcesFactory
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

/**
 * Fills the activity's instruction card with the steps for one payment channel. Views are touched
 * through activity.binding, so this has to run on the Android main thread. The binding is read
 * when run() executes, not when the task is built.
 */
class DisplayInstructionsTask(
    val activity: PaymentInstructionsActivity,
    val paymentDetails: PaymentDetails,
    val paymentChannelType: PaymentChannelType
) : Runnable {

    /**
     * Channels with no instructions throw UnsupportedOperationException from here: the listed Ph
     * types, the listed Ke types, Mx.Otc and TalaLoan. The Mx.Bank and Mx.BankTransfer branches
     * throw IllegalArgumentException when paymentDetails is not the matching PaymentDetails.Mx
     * subtype. Either exception leaves run() before setData is called.
     */
    override fun run() {
        val binding = activity.binding
        val resourcesFactory = ResourcesFactory(activity.paymentDetailsResourcesFactory)

        // This runs before the step list is built, so a throw below still leaves this title call
        // applied but the card's data unchanged.
        binding.instructionsCardView.setTitleIfNeeds(resourcesFactory.getInstructionsTitle(paymentDetails))
        val data = resourcesFactory.getInstructions(paymentChannelType, paymentDetails)
        // Reached only when no branch threw, so the card never receives a partial or empty list
        // from this task. The listener is built fresh on each run from the activity's current
        // viewModel.
        binding.instructionsCardView.setData(data, DisplayBaseInstructionsListener(activity.viewModel))
    }
}
