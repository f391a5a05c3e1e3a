/*
 * Navigates from the injected Activity by starting a new activity, packing amount, channel type
 * and payment details as extras under the same three keys for both targets. The instructions path
 * finishes the current activity after starting the next one, so pressing back does not return to
 * it. The payment module path leaves the current activity on the back stack.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import android.app.Activity
import android.content.Intent

import co.fentetia.atlas.loans.repayment.instruction.presentation.MPesaPaymentInstructionsActivity
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentModuleActivity
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(boundType = MPesaInstructionsFlowNavigator::class, scope = ActivityScope::class)
class MPesaInstructionsFlowNavigatorImpl @Inject constructor(
    private val activity: Activity,
) : MPesaInstructionsFlowNavigator {

    override fun navigateToPaymentInstructions(
        selectedAmount: Money?,
        paymentChannelType: PaymentChannelType?,
        paymentDetails: PaymentDetails?,
    ) {
        activity.startActivity(
            Intent(
                activity,
                MPesaPaymentInstructionsActivity::class.java,
            ).apply {
                // These keys are repeated in navigateToPaymentModuleScreen, so any key change must
                // be made in both places.
                putExtra("selected_amount", selectedAmount)
                putExtra("payment_channel_type", paymentChannelType)
                putExtra("payment_channel_details", paymentDetails)
            },
        )
        // This is called after startActivity, so the new screen is already requested when this one
        // closes.
        activity.finish()
    }

    override fun navigateToPaymentModuleScreen(
        selectedAmount: Money,
        paymentChannelType: PaymentChannelType,
        paymentDetails: PaymentDetails,
    ) {
        activity.startActivity(
            Intent(
                activity,
                PaymentModuleActivity::class.java,
            ).apply {
                putExtra("selected_amount", selectedAmount)
                putExtra("payment_channel_type", paymentChannelType)
                putExtra("payment_channel_details", paymentDetails)
            },
        )
    }
}
