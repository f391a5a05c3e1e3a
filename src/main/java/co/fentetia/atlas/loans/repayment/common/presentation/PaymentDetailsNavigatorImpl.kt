/*
 * Opens the final payment screen once the step parameters hold an amount, a channel and payment
 * details. It passes these, the payable entity and both edit flags to PaymentFlowNavigatorAtlas.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = PaymentDetailsNavigator::class, scope = ActivityScope::class)
class PaymentDetailsNavigatorImpl @Inject constructor(
  private val paymentFlowNavigator: PaymentFlowNavigatorAtlas
) : PaymentDetailsNavigator {

  override fun navigateToPaymentDetails(params: RepaymentFlow.StepParams) {
    // The checks run amount, channel, details in that order. When several values are missing, the
    // exception message names the amount.
    val selectedAmount = params.selectedAmount
      ?: throw IllegalArgumentException("Cannot proceed to payment details without a selected amount.")
    val selectedChannel = params.selectedChannel
      ?: throw IllegalArgumentException("Cannot proceed to payment details without a selected channel.")
    val paymentDetails = params.paymentDetails
      ?: throw IllegalArgumentException("Cannot proceed to payment details without payment data.")

    // 1992 replaces the interface default of 0. It reaches startActivityForResult only on the
    // non-MpesaXpress instructions path.
    paymentFlowNavigator.navigateToFinalPaymentScreen(
      selectedAmount, selectedChannel, paymentDetails,
      payableEntity = params.payableEntity,
      requestCode = 1992,
      allowChannelEditing = params.allowChannelEditing,
      allowAmountEditing = params.allowAmountEditing
    )
  }
}
