package co.fentetia.legacy.repay.amount

import co.fentetia.legacy.cards.loan.selectloanamount.enteramount.BaseEnterPaymentAmountContract

/**
 * The wallet repayment's amount screen as its presenter sees it (no file held it; written from the screen's
 * members): the payment amount screen with the loan's due date, the wallet's balance and the amount's errors.
 */
interface RepaySelectAmountView : BaseEnterPaymentAmountContract.View {
    fun showBannerDueDate(dueAmountWithCurrency: String, dueDate: String, messageResId: Int)
    fun showAmountGreaterThanAllowedError()
    fun showAmountLessThanAllowedError(minimumPayableAmount: Double)
    fun showAvailableBalanceError()
    fun showTalaBalanceBanner(talaBalanceWithCurrency: String)
    fun adjustToMaximumAllowedAmount(maximumPayableAmount: String)
}
