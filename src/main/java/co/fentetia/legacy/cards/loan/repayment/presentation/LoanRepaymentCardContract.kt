/*
 * Defines the contract between the repayment card and its presenter. The view forwards lifecycle
 * events and pay clicks, and the presenter answers through the view's setters.
 */
package co.fentetia.legacy.cards.loan.repayment.presentation

import co.fentetia.common.errorhandling.presentation.ErrorDisplayer
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.ProgressView

interface LoanRepaymentCardContract {

    interface Presenter {
        /**
         * Typed as `MvpView`, so an implementation has to cast it to reach this contract's
         * setters.
         */
        var view: MvpView

        fun onUpdate()
        fun onPause()
        /**
         * Gets the installments in display form, and the presenter maps them back to domain data.
         */
        fun onPayButtonClicked(installments: List<InstallmentPresentation>)
    }

    interface View : MvpView, ErrorDisplayer, ProgressView, ProgressIndicator {
        fun setPaymentSchedule(installments: List<InstallmentPresentation>)
        fun setPaidDetailText(paidDetailText: String)
        fun setProgressLabelStatus(status: String)
        fun setPaymentProgress(progress: Int)
    }
}
