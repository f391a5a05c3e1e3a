/*
 * Writes the activity's pageModel into the status, balance, due-date and due-amount views. The due
 * window turns past-due coloured when the status is not ON_TIME. The overdue interest row is shown
 * when that value is present. Values come from activity.pageModel, not from the invoke parameter.
 */
package co.fentetia.atlas.loans.repayment.paymentamount.presentation

import android.view.View
import co.fentetia.atlas.loans.repayment.common.domain.model.LoanPaymentStatus
import co.fentetia.atlas.loans.repayment.paymentamount.presentation.model.PaymentAmountPageModel
import co.fentetia.atlas.utilities.formatMoney
import mx.com.tala.R

class PaymentAmountPageRenderer(private val activity: PaymentAmountActivity) :
    (PaymentAmountPageModel) -> Unit {
  override fun invoke(it: PaymentAmountPageModel): Unit {
    with(activity.binding) {
      loanStatusText.text = activity.pageModel.loanStatusInfo
      loanBalanceText.text = activity.formatMoney(activity.pageModel.loanBalance)
      dueDateText.text = activity.pageModel.dueDateInfo
      windowDueDateText.text = activity.pageModel.windowDueDate

      windowDueAmountText.text = activity.formatMoney(activity.pageModel.windowDueAmount)
      // The past_due colour is only ever applied here, never reset, so a later ON_TIME render
      // keeps it.
      if (activity.pageModel.loanPaymentStatus != LoanPaymentStatus.ON_TIME) {
        windowDueDateText.setTextColor(activity.getColor(R.color.past_due))
        windowDueAmountText.setTextColor(activity.getColor(R.color.past_due))
      }
      // Total balance shows the same loanBalance as loanBalanceText.
      totalBalanceText.text = activity.formatMoney(activity.pageModel.loanBalance)
      // This only makes the overdue layout visible; a later render with null overdueInterest does
      // not hide it.
      if (activity.pageModel.overdueInterest != null) {
        overdueInterestLayout.visibility = View.VISIBLE
        windowDueAmountText.text = activity.formatMoney(activity.pageModel.windowDueAmount)
        // The !! relies on the null check above on the same property.
        overdueInterestText.text = activity.formatMoney(activity.pageModel.overdueInterest!!)
      }
    }
  }
}
