package co.fentetia.legacy.cards.loan.selectloanamount.enteramount

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams

/**
 * The usual loan's amount screen (no file held it; written from the screen's and its presenter's calls): the base
 * amount screen with the amount bounds' errors and the due date's banner.
 */
interface LoanEnterPaymentAmountContract {

    interface View : BaseEnterPaymentAmountContract.View {
        fun adjustToMaximumAllowedAmount(maximumPayableAmount: String)
        fun showAmountGreaterThanAllowedError()
        fun showAmountLessThanAllowedError(minimumPayableAmount: Double)
        fun showBannerDueDate(dueAmountWithCurrency: String, dueDate: String, messageResId: Int)
    }

    interface Presenter : BaseEnterPaymentAmountContract.Presenter {
        fun onStartWithData(paymentAmountParams: PaymentAmountParams, paymentChannels: List<PaymentChannel>, moneyFormat: MoneyAmountFormatPattern)
    }
}
