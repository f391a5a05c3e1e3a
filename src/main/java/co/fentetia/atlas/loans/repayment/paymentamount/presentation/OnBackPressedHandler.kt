/*
 * Makes a back press act like tapping continue by calling the view model's onContinueClicked.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import androidx.activity.OnBackPressedCallback

internal class OnBackPressedHandler(private val activity: PaymentAmountActivity) : Function1<OnBackPressedCallback, Unit> {
  override fun invoke(backPressedState: OnBackPressedCallback) {
    activity.viewModel.onContinueClicked()
  }
}
