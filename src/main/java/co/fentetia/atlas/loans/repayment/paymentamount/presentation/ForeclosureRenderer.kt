/*
 * Fills the balance, due-date and interest views from a foreclosure loan model when one is given,
 * or hides the per-day interest, days-since-start and foreclosure message sections when it is
 * null. Both branches work on the activity's binding, and the first also reads the activity's
 * pageModel for the principal amount.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import co.fentetia.atlas.loans.core.rails.domain.model.ForeclosureLoanModel
import co.fentetia.atlas.utilities.formatMoney
import co.fentetia.view.extension.setVisible
import mx.com.tala.R

class ForeclosureRenderer(private val activity: PaymentAmountActivity) :
    (ForeclosureLoanModel?) -> Unit {
  override fun invoke(model: ForeclosureLoanModel?): Unit {
    if (model != null) {
      with(activity.binding) {
        dueDateText.text = activity.getString(R.string.due_today)
        dueTodayText.text = activity.getString(R.string.due_today)
        // The day count is passed twice: once to choose the plural form and once as the number
        // inserted into the chosen string.
        daysStartText.text = activity.resources.getQuantityString(
            R.plurals.days_start_amount,
            model.numberOfDaysSinceDisbursement,
            model.numberOfDaysSinceDisbursement
        )
        interestPerDayText.text = model.interestPerDay.toString()
        // Both loan balance and total balance show totalDueAmount.
        loanBalanceText.text = activity.formatMoney(model.totalDueAmount)
        windowDueDateText.text = activity.getString(R.string.loan_amount)
        // A null principal amount sets this text to null, which clears it.
        windowDueAmountText.text = activity.pageModel.principalAmount?.let { activity.formatMoney(it) }
        totalBalanceText.text = activity.formatMoney(model.totalDueAmount)
        // The partial-payment message is set only when a principal amount exists; otherwise the
        // view keeps whatever text it already had.
        if (activity.pageModel.principalAmount != null) {
          foreclosureMessage.text = activity.getString(
              R.string.partial_pay_message, model.interestPerDayWithIso
          )
        }
      }
    } else {
      // A null model only hides these three views and leaves every text unchanged.
      with(activity.binding) {
        windowInterestPerDay.setVisible(false)
        windowDaysStart.setVisible(false)
        foreclosureMessage.setVisible(false)
      }
    }
  }
}
