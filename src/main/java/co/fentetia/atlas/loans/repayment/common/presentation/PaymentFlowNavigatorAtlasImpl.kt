/*
 * Launches each repayment screen from the injected Activity, building each intent with the target
 * activity's own factory method. Forward navigation to the channel and amount screens uses
 * startActivity. The final payment step picks a screen from the channel's finalization step. For
 * non-MpesaXpress instructions it uses startActivityForResult with the caller's request code. The
 * class is bound to PaymentFlowNavigatorAtlas in ActivityScope.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import android.app.Activity
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.instruction.presentation.PaymentInstructionsActivity
import co.fentetia.atlas.loans.repayment.instruction.presentation.mpesaxpress.PaymentInstructionMpesaXpressActivity
import co.fentetia.atlas.loans.repayment.options.presentation.PaymentChannelsActivity
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.PaymentAmountActivity
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.domain.model.PaymentFinalizationStep
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = PaymentFlowNavigatorAtlas::class, scope = ActivityScope::class)
class PaymentFlowNavigatorAtlasImpl @Inject constructor(private val activity: Activity) :
    PaymentFlowNavigatorAtlas {

    /**
     * Parameters carry no defaults here; callers get the ones declared on
     * PaymentFlowNavigatorAtlas.
     */
    override fun navigateToPaymentChannelsScreen(
        selectedAmount: Money?,
        paymentChannels: List<PaymentChannel>,
        moneyFormat: MoneyAmountFormatPattern,
        payableEntity: PayableEntity,
        allowChannelEditing: Boolean,
        allowAmountEditing: Boolean,
        isWaiverPayment: Boolean,
        isFullRepayment: Boolean
    ) {
        // createIntent takes its arguments by position: allowChannelEditing, then
        // allowAmountEditing, then payableEntity. Swapping the two Booleans would still compile.
        activity.startActivity(
            PaymentChannelsActivity.createIntent(
                activity,
                selectedAmount,
                paymentChannels,
                allowChannelEditing,
                allowAmountEditing,
                payableEntity,
                isWaiverPayment,
                isFullRepayment
            )
        )
    }

    override fun navigateToPaymentAmountScreen(
        payableEntity: PayableEntity.Loan,
        paymentChannels: List<PaymentChannel>,
        isWaiverPayment: Boolean,
        moneyFormat: MoneyAmountFormatPattern,
        selectedChannel: PaymentChannel?,
        allowChannelEditing: Boolean,
        allowAmountEditing: Boolean
    ) {
        // The Boolean order differs from the other screens: createLoanPaymentIntent takes
        // allowAmountEditing before allowChannelEditing.
        activity.startActivity(
            PaymentAmountActivity.createLoanPaymentIntent(
                activity,
                payableEntity,
                isWaiverPayment,
                selectedChannel,
                allowAmountEditing,
                allowChannelEditing
            )
        )
    }

    override fun navigateToFinalPaymentScreen(
        selectedAmount: Money,
        channel: PaymentChannel,
        details: PaymentDetails,
        payableEntity: PayableEntity,
        requestCode: Int,
        allowChannelEditing: Boolean,
        allowAmountEditing: Boolean
    ) {
        // The channel's finalization step decides the screen. Only INSTRUCTIONS leads to a screen.
        // The three other listed steps throw IllegalArgumentException, with the channel in the
        // message.
        when (channel.paymentFinalizationStep) {
            PaymentFinalizationStep.INSTRUCTIONS -> {
                // Among INSTRUCTIONS channels, the PaymentChannelType.Ke.MpesaXpress type gets its
                // own screen. That screen is started without a result and without the details or
                // channel edit flag. Every other type goes to the instructions screen.
                if (channel.type is PaymentChannelType.Ke.MpesaXpress) {
                    activity.startActivity(
                        PaymentInstructionMpesaXpressActivity.createIntent(
                            activity,
                            selectedAmount,
                            channel,
                            allowAmountEditing,
                            payableEntity
                        )
                    )
                } else {
                    navigateToPaymentInstructionsScreen(
                        selectedAmount,
                        channel,
                        details,
                        allowChannelEditing,
                        requestCode,
                        allowAmountEditing,
                        payableEntity
                    )
                }
            }
            PaymentFinalizationStep.DIRECT_DEBIT,
            PaymentFinalizationStep.LEGACY_PH_FLOW,
            PaymentFinalizationStep.UNSUPPORTED -> throw IllegalArgumentException(
                "Payment finalization doesn't exist for Channel: $channel"
            )
        }
    }

    /**
     * This is the only launch that returns a result to the activity. The requestCode, for example
     * 1992 from PaymentDetailsNavigatorImpl, lets the caller recognise the returning screen.
     */
    private fun navigateToPaymentInstructionsScreen(
        selectedAmount: Money,
        selectedChannel: PaymentChannel,
        selectedChannelDetails: PaymentDetails,
        allowChannelEditing: Boolean,
        requestCode: Int,
        allowAmountEditing: Boolean,
        payableEntity: PayableEntity
    ) {
        activity.startActivityForResult(
            PaymentInstructionsActivity.createIntent(
                activity,
                selectedAmount,
                selectedChannel,
                selectedChannelDetails,
                allowChannelEditing,
                allowAmountEditing,
                payableEntity
            ),
            requestCode
        )
    }

    /**
     * Back navigation passes only the activity, so no amount, channel or entity is carried. The
     * target screens' clear-task and clear-top intent builders decide how the stack is handled.
     */
    override fun navigateBackToPaymentAmountScreen() {
        activity.startActivity(PaymentAmountActivity.createClearTaskIntent(activity))
    }

    override fun navigateBackToPaymentChannelsScreen() {
        activity.startActivity(PaymentChannelsActivity.createClearTopIntent(activity))
    }
}
