package co.fentetia.legacy.cards.loan.selectloanamount.enteramount

import co.fentetia.common.presentation.mvp.ProgressIndicator

/**
 * The payment amount screens' shared contract (no file held it), written from the base screen's and
 * base presenter's calls: the amount field, its currency and the payment button.
 */
interface BaseEnterPaymentAmountContract {

    interface View : ProgressIndicator {
        fun enablePaymentButton(enabled: Boolean)
        fun initTextWatcherToSupportNoDecimal()
        fun initTextWatcherToSupportTwoDecimal()
        fun setCurrency(currency: String)
        fun finish()
    }

    interface Presenter {
        var view: View
        fun onPaymentButtonClicked()
        fun onPaymentAmountTextChanged(amount: String)
        fun onNavigateBack()
    }
}
