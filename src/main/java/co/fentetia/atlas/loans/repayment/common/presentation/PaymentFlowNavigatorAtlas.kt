/*
 * Declares the screens of a repayment flow: channel choice, amount choice, the final payment
 * screen and two ways back. The defaults declared here serve every implementation, since Kotlin
 * overrides cannot restate them. The two edit flags have no default and must always be passed.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails

interface PaymentFlowNavigatorAtlas {

  fun navigateToPaymentChannelsScreen(
    selectedAmount: Money?,
    paymentChannels: List<PaymentChannel>,
    moneyFormat: MoneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS,
    payableEntity: PayableEntity,
    allowChannelEditing: Boolean,
    allowAmountEditing: Boolean,
    isWaiverPayment: Boolean = false,
    isFullRepayment: Boolean = false,
  )

  fun navigateToPaymentAmountScreen(
    payableEntity: PayableEntity.Loan,
    paymentChannels: List<PaymentChannel>,
    isWaiverPayment: Boolean = false,
    moneyFormat: MoneyAmountFormatPattern = MoneyAmountFormatPattern.WITHOUT_DECIMALS,
    selectedChannel: PaymentChannel? = null,
    allowChannelEditing: Boolean,
    allowAmountEditing: Boolean,
  )

  /**
   * PaymentDetailsNavigatorImpl passes the first three arguments by position. Their order must
   * therefore stay amount, channel, details.
   */
  fun navigateToFinalPaymentScreen(
    selectedAmount: Money,
    channel: PaymentChannel,
    details: PaymentDetails,
    payableEntity: PayableEntity,
    requestCode: Int = DEFAULT_REQUEST_CODE,
    allowChannelEditing: Boolean,
    allowAmountEditing: Boolean
  )

  fun navigateBackToPaymentAmountScreen(): Unit

  fun navigateBackToPaymentChannelsScreen(): Unit

  companion object {
    /**
     * Used as the requestCode for navigateToFinalPaymentScreen when a caller passes none.
     */
    const val DEFAULT_REQUEST_CODE = 0
  }
}
