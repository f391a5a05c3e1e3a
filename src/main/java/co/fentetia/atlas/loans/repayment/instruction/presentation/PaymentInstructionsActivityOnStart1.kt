/*
 * Reads the screen's start arguments from a Bundle and passes them in a fixed order to the view
 * model's initialize call.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import android.os.Bundle
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

internal class OnStart1(
    private val activity: PaymentInstructionsActivity
) : (Bundle) -> Unit {
    override fun invoke(extras: Bundle) {
        // Each serializable extra is cast without a null check, so a missing or wrongly typed key
        // throws here before initialize runs.
        val selectedAmount = extras.getSerializable("selected_amount") as Money
        val selectedPaymentChannel = extras.getSerializable("selected_payment_channel") as PaymentChannel
        val paymentDetails = extras.getSerializable("selected_channel_details") as PaymentDetails
        // getBoolean returns false for an absent key, so both edit flags default to disabled.
        val isChannelEditable = extras.getBoolean("allow_channel_editing")
        val isAmountEditable = extras.getBoolean("allow_amount_editing")
        val payableEntity = extras.getSerializable("payable_entity") as PayableEntity

        activity.viewModel.initialize(
            selectedAmount,
            selectedPaymentChannel,
            paymentDetails,
            isChannelEditable,
            isAmountEditable,
            payableEntity
        )
    }
}
