/*
 * Declares two navigation targets that take the same amount, channel type and payment details.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

interface MPesaInstructionsFlowNavigator {
    /**
     * All three values may be null here.
     */
    fun navigateToPaymentInstructions(
        selectedAmount: Money?,
        paymentChannelType: PaymentChannelType?,
        paymentDetails: PaymentDetails?,
    )

    /**
     * Unlike the instructions target, this one requires all three values.
     */
    fun navigateToPaymentModuleScreen(
        selectedAmount: Money,
        paymentChannelType: PaymentChannelType,
        paymentDetails: PaymentDetails,
    )
}
