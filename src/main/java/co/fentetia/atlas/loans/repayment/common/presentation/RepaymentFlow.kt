/*
 * Defines the contract for a stepwise repayment flow: a caller reports a Step together with the
 * StepParams gathered so far, and the implementation moves on under its Settings. StepParams
 * carries the payable entity plus optional amount, channel, channel list and payment details. The
 * message constants name values that must be present before certain steps.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import java.io.Serializable

interface RepaymentFlow {
  val settings: Settings

  /**
   * params carries every choice collected so far; a null selectedAmount, selectedChannel or
   * paymentDetails marks a choice not yet made.
   */
  fun proceedToNextStep(currentStep: Step, params: StepParams)

  enum class Step {
    INITIALIZATION, AMOUNT_SELECTION, CHANNEL_SELECTION
  }

  data class Settings(
    val amountSelectionSettings: AmountSelection,
    val channelSelectionSettings: ChannelSelection
  ) {

    data class AmountSelection(
      val channelSelectionStrategy: SelectionStrategy
    )

    data class ChannelSelection(
      val amountSelectionStrategy: SelectionStrategy,
      val shouldLoadPaymentDetails: Boolean,
      val shouldLoadPaymentChannels: Boolean
    )

    /**
     * LATE and PRE are used as they stand. Each Settings section holds the strategy for the other
     * selection step: AmountSelection holds the channel strategy, and ChannelSelection holds the
     * amount strategy.
     */
    enum class SelectionStrategy {
      LATE, PRE
    }
  }

  /**
   * Every field except payableEntity has a default, so a flow can start from the entity alone.
   * Java serialization of this class only succeeds if the field values, including the channel
   * list, are themselves serializable.
   */
  data class StepParams(
    val payableEntity: PayableEntity,
    val isWaiverPayment: Boolean = false,
    val allowAmountEditing: Boolean = false,
    val allowChannelEditing: Boolean = false,
    val selectedAmount: Money? = null,
    val selectedChannel: PaymentChannel? = null,
    val paymentChannels: List<PaymentChannel> = NO_CHANNELS,
    val paymentDetails: PaymentDetails? = null,
    val isFullRepayment: Boolean = false
  ) : Serializable

  /**
   * Shared error messages for missing preconditions, for example a selected amount before channel
   * selection or payment data before payment details.
   */
  companion object {
    const val AMOUNT_REQUIRED_FOR_CHANNEL_SELECTION =
        "Cannot proceed to channel selection without a selected amount."
    const val CHANNEL_REQUIRED_FOR_AMOUNT_SELECTION =
        "Cannot proceed to amount selection without a selected channel."
    const val AMOUNT_REQUIRED_FOR_PAYMENT_DETAILS =
        "Cannot proceed to payment details without a selected amount."
    const val CHANNEL_REQUIRED_FOR_PAYMENT_DETAILS =
        "Cannot proceed to payment details without a selected channel."
    const val PAYABLE_LOAN_REQUIRED_FOR_AMOUNT_SELECTION =
        "Amount selection for repayments is only available for payable loans."
    const val DATA_REQUIRED_FOR_PAYMENT_DETAILS =
        "Cannot proceed to payment details without payment data."
  }
}
