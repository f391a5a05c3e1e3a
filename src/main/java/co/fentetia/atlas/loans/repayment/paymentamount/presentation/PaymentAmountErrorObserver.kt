/*
 * Shows the view model's payment amount errors in the activity's errorText. Every error case
 * except None makes the view visible with its own string resource, and None hides it and clears
 * the text. The two money messages format their amount with formatMoney before it goes into the
 * string.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import android.view.View
import co.fentetia.atlas.utilities.formatMoney
import mx.com.tala.R

internal class PaymentAmountErrorObserver(private val activity: PaymentAmountActivity) : Function1<PaymentAmountViewModel.PaymentAmountError, Unit> {
  override fun invoke(error: PaymentAmountViewModel.PaymentAmountError) {
    with(error) {
      when (this) {
        PaymentAmountViewModel.PaymentAmountError.GenericServerError -> {
          with(activity) {
            binding.errorText.run {
              visibility = View.VISIBLE
              text = getString(R.string.generic_error_something_wrong)
            }
          }
        }
        PaymentAmountViewModel.PaymentAmountError.AmountTooLargeForLoan -> {
          with(activity) {
            binding.errorText.run {
              visibility = View.VISIBLE
              text = getString(R.string.account_payment_error_over_amount)
            }
          }
        }
        // The limit shown is pageModel.loanBalance, so pageModel must already be set, as
        // IntentBundleReceiver does on receiving the bundle.
        PaymentAmountViewModel.PaymentAmountError.AmountTooLargeForWaiver -> {
          with(activity) {
            binding.errorText.run {
              visibility = View.VISIBLE
              text = getString(
                R.string.account_payment_error_over_amount_waiver,
                activity.formatMoney(pageModel.loanBalance)
              )
            }
          }
        }
        is PaymentAmountViewModel.PaymentAmountError.AmountTooSmall -> {
          // Only this case carries its own value, minimumPayableAmount, which becomes the amount
          // in the message.
          with(activity) {
            binding.errorText.run {
              visibility = View.VISIBLE
              text = getString(
                R.string.account_payment_error_invalid,
                activity.formatMoney(minimumPayableAmount)
              )
            }
          }
        }
        // Clearing the text as well as hiding the view leaves no old message behind for the next
        // time an error is shown.
        PaymentAmountViewModel.PaymentAmountError.None -> with(activity) {
          binding.errorText.run {
            visibility = View.GONE
            text = null
          }
        }
      }
    }
  }
}
