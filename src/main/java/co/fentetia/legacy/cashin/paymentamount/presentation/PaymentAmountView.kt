package co.fentetia.legacy.cashin.paymentamount.presentation

import co.fentetia.common.presentation.mvp.ProgressIndicator

/** The older payment amount screen as its presenter sees it (no file held it; written from the screen's overrides). */
interface PaymentAmountView : ProgressIndicator {
    fun showScreenModel(screenModel: PaymentScreenModel)
    fun setAmountValue(amount: Double)
    fun expandSchedule()
    fun collapseSchedule()
    fun showEmptyAmountError()
    fun showAmountGreaterThanAllowedError()
    fun showAmountLessThanAllowedError(minimumPayableAmount: Double)
    fun finish()
}
