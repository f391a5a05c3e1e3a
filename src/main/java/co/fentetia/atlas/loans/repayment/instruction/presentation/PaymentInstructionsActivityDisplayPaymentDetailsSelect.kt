/*
 * Holds an amount, a channel type and payment details from construction, so that a later call with
 * no arguments can pass them to the view model's selection method.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

internal class DisplayPaymentDetailsSelect(
    private val activity: PaymentInstructionsActivity,
    private val selectedAmount: Money,
    private val paymentChannelType: PaymentChannelType,
    private val paymentDetails: PaymentDetails
) : () -> Unit {

    /**
     * Each call resends the same three captured values, because nothing in this class changes them
     * between calls.
     */
    override fun invoke() {
        activity.viewModel.selectPaymentDetails(
            selectedAmount,
            paymentChannelType,
            paymentDetails
        )
    }
}
