/*
 * Drives the on-time repayment flow as a fixed sequence. Initialization opens channel selection, a
 * chosen channel opens amount selection, and a chosen amount opens payment details. Screens are
 * launched through the injected PaymentFlowNavigatorAtlas. The navigateToPaymentDetails call is
 * delegated whole to the injected PaymentDetailsNavigator.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import javax.inject.Inject

class OnTimeRepaymentFlowImpl @Inject constructor(
  private val paymentFlowNavigator: PaymentFlowNavigatorAtlas,
  private val paymentDetailsNavigator: PaymentDetailsNavigator
) : OnTimeRepaymentFlow,
  PaymentDetailsNavigator by paymentDetailsNavigator {

  /**
   * These settings follow the step order in proceedToNextStep. Amount selection is told the
   * channel comes first (PRE), and channel selection is told the amount comes later (LATE).
   * Channel selection loads channels but not payment details.
   */
  override val settings: RepaymentFlow.Settings = RepaymentFlow.Settings(
    amountSelectionSettings = RepaymentFlow.Settings.AmountSelection(
      channelSelectionStrategy = RepaymentFlow.Settings.SelectionStrategy.PRE
    ),
    channelSelectionSettings = RepaymentFlow.Settings.ChannelSelection(
      amountSelectionStrategy = RepaymentFlow.Settings.SelectionStrategy.LATE,
      shouldLoadPaymentDetails = false,
      shouldLoadPaymentChannels = true
    )
  )

  /**
   * Every branch evaluates to Unit, so the expression body returns Unit. Any step other than the
   * three listed causes no navigation.
   */
  override fun proceedToNextStep(
    currentStep: RepaymentFlow.Step,
    params: RepaymentFlow.StepParams
  ) = when (currentStep) {
    RepaymentFlow.Step.INITIALIZATION -> navigateToChannelSelection(params = params)
    RepaymentFlow.Step.CHANNEL_SELECTION -> navigateToAmountSelection(params = params)
    RepaymentFlow.Step.AMOUNT_SELECTION -> navigateToPaymentDetails(params)
    else -> {
      // No navigation for the remaining steps
    }
  }

  private fun navigateToChannelSelection(params: RepaymentFlow.StepParams) {
    // No amount has been chosen at this point in the flow, so selectedAmount is null and
    // NO_CHANNELS is passed as the list.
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
    // A missing channel throws IllegalArgumentException, and so does a payable entity that is not
    // PayableEntity.Loan. The elvis after let fires only on a failed cast, because
    // navigateToPaymentAmountScreen returns Unit, never null.
    val selectedChannel = params.selectedChannel
      ?: throw IllegalArgumentException("Cannot proceed to amount selection without a selected channel.")

    (params.payableEntity as? PayableEntity.Loan)
      ?.let { entity ->
        paymentFlowNavigator.navigateToPaymentAmountScreen(
          payableEntity = entity,
          paymentChannels = NO_CHANNELS,
          isWaiverPayment = params.isWaiverPayment,
          selectedChannel = selectedChannel,
          allowChannelEditing = params.allowChannelEditing,
          allowAmountEditing = params.allowAmountEditing
        )
      }
      ?: throw IllegalArgumentException("Amount selection for repayments is only available for payable loans.")
  }
}
