/*
 * Runs the on-time repayment flow in three steps. Initialization opens channel selection, channel
 * selection opens amount selection, and amount selection hands off to payment details. Screen
 * navigation goes through the injected flow navigator. Payment-details navigation is delegated to
 * the injected PaymentDetailsNavigator.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow.Settings.AmountSelection
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow.Settings.ChannelSelection
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow.Settings.SelectionStrategy.LATE
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow.Settings.SelectionStrategy.PRE
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow.Step.AMOUNT_SELECTION
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow.Step.CHANNEL_SELECTION
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow.Step.INITIALIZATION
import javax.inject.Inject

class OnTimeRepaymentFlowMx @Inject constructor(
   private val paymentFlowNavigator: PaymentFlowNavigatorAtlas,
   private val paymentDetailsNavigator: PaymentDetailsNavigator
) : OnTimeRepaymentFlow,
   PaymentDetailsNavigator by paymentDetailsNavigator {

   /**
    * ChannelSelection takes LATE plus two positional booleans whose meaning is defined by the
    * Settings type, so their order must match its constructor.
    */
   override val settings =
      RepaymentFlow
         .Settings(
            amountSelectionSettings = AmountSelection(PRE),
            channelSelectionSettings = ChannelSelection(LATE, false, true)
         )

   /**
    * Any step other than these three falls to else and does nothing, so the flow stops at that
    * step without an error.
    */
   override fun proceedToNextStep(
      currentStep: RepaymentFlow.Step,
      params: RepaymentFlow.StepParams
   ) = when (currentStep) {
      INITIALIZATION -> navigateToChannelSelection(params)
      CHANNEL_SELECTION -> navigateToAmountSelection(params)
      AMOUNT_SELECTION -> navigateToPaymentDetails(params)
      else -> Unit
   }

   /**
    * Forwards to the same injected navigator that the class delegates PaymentDetailsNavigator to.
    */
   override fun navigateToPaymentDetails(params: RepaymentFlow.StepParams) =
      paymentDetailsNavigator.navigateToPaymentDetails(params)

   private fun navigateToChannelSelection(params: RepaymentFlow.StepParams) {
      // No amount is selected yet and NO_CHANNELS is passed, so the channel screen starts without
      // preloaded channel data.
      paymentFlowNavigator.navigateToPaymentChannelsScreen(
         selectedAmount = null,
         paymentChannels = NO_CHANNELS,
         payableEntity = params.payableEntity,
         allowChannelEditing = params.allowChannelEditing,
         allowAmountEditing = params.allowAmountEditing,
         isWaiverPayment = params.isWaiverPayment,
         isFullRepayment = params.isFullRepayment
      )
   }

   private fun navigateToAmountSelection(params: RepaymentFlow.StepParams) {
      // Throws IllegalArgumentException when no channel was chosen, because the amount screen is
      // opened for one fixed channel.
      val selectedChannel = requireNotNull(params.selectedChannel) {
         "Cannot proceed to amount selection without a selected channel."
      }
      // The as? cast gives null for any entity that is not a Loan, such as Lps, so requireNotNull
      // rejects it with the message below.
      val loan = requireNotNull(params.payableEntity as? PayableEntity.Loan) {
         "Amount selection for repayments is only available for payable loans."
      }

      // Passes NO_CHANNELS again, so only the selected channel reaches the amount screen.
      paymentFlowNavigator.navigateToPaymentAmountScreen(
         payableEntity = loan,
         paymentChannels = NO_CHANNELS,
         isWaiverPayment = params.isWaiverPayment,
         selectedChannel = selectedChannel,
         allowChannelEditing = params.allowChannelEditing,
         allowAmountEditing = params.allowAmountEditing
      )
   }
}
