/*
 * Narrows the base loan amount contract for the installment screen and adds a presenter start that
 * takes the installment list, the repayment data and the money format.
 */
package co.fentetia.legacy.cards.loan.selectloanamount.presentation

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.legacy.cards.loan.repayment.domain.model.Installment
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentData

interface SelectInstallmentLoanAmountContract {
    interface View : BaseSelectLoanAmountContract.View {
        override fun finish()
    }

    interface Presenter : BaseSelectLoanAmountContract.Presenter {
        fun onStart(
            installments: List<Installment>,
            repaymentData: RepaymentData,
            moneyFormat: MoneyAmountFormatPattern
        )

        /**
         * Redeclared as in the base; the view parameter is still the wider MvpView.
         */
        override fun setView(view: MvpView)

        override val view: MvpView
    }
}
