/*
 * Links the usual amount activity to its presenter. View extends the base view with
 * ProgressIndicator and restates its show, dismiss and finish methods. Presenter narrows view to
 * MvpView and adds onStart, which the activity calls from initPresenter with the values read from
 * its intent.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.legacy.cashin.common.domain.model.PaymentAmountParams

interface SelectUsualLoanAmountContract {
    interface View : BaseSelectLoanAmountContract.View, ProgressIndicator {
        override fun dismissProgressIndicator()
        override fun finish()
        override fun showProgressIndicator()
    }
    interface Presenter : BaseSelectLoanAmountContract.Presenter {
        override val view: MvpView
        fun onStart(
            paymentAmountParams: PaymentAmountParams,
            paymentChannels: List<PaymentChannel>,
            moneyFormat: MoneyAmountFormatPattern
        )
    }
}
