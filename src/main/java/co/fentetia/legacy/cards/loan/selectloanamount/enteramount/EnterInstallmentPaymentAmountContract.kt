package co.fentetia.legacy.cards.loan.selectloanamount.enteramount

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.legacy.cards.loan.repayment.domain.model.Installment
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentData

/**
 * The installment loan's amount screen (no file held it; written from the screen's and its presenter factory's calls):
 * the base amount screen with the installments it starts from.
 */
interface EnterInstallmentPaymentAmountContract {

    interface View : BaseEnterPaymentAmountContract.View

    interface Presenter : BaseEnterPaymentAmountContract.Presenter {
        fun onStartWithData(installments: List<Installment>, repaymentData: RepaymentData, moneyFormat: MoneyAmountFormatPattern)
    }
}
