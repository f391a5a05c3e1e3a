/*
 * Declares the MVP contract for the loan amount screen: the presenter pushes formatted strings,
 * radio selections and visibility flags into View, and View reports clicks back to Presenter.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation

import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.MvpView2

interface BaseSelectLoanAmountContract {
    interface View : MvpView, MvpView2 {
        /**
         * finish is redeclared so the presenter can close the screen, and an Activity's own finish
         * fulfils it.
         */
        override fun finish()

        fun setPayableAmount(payableAmount: String)

        fun setCurrentInstallmentAmount(amount: String)

        fun setCurrency(currency: String)

        fun setCurrentInstallmentLateFeeAmount(amount: String)

        fun setTotalRemainingInstallmentAmount(totalRemainingAmount: String)

        fun setCurrentInstallmentTotalAmount(amount: String)

        fun initCurrentInstallmentRadioButton()

        fun initTotalInstallmentRadioButton()

        fun initOtherAmountRadioButton()

        fun setVisibilityForCurrentInstallment(isVisible: Boolean)

        fun setVisibilityForLateFeeGroup(isVisible: Boolean)
    }

    interface Presenter {
        /**
         * Typed as the wider MvpView, so implementations narrow it to the contract View.
         */
        val view: MvpView

        fun onOtherAmountRadioButtonClicked()
        fun onCurrentInstallmentRadioButtonClicked()
        fun onTotalInstallmentRadioButtonClicked()
        fun onPaymentButtonClicked()
        fun setView(view: MvpView)
    }
}
