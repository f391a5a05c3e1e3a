package co.fentetia.legacy.cards.loan.selectloanamount.navigation

import android.app.Activity
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.legacy.cards.loan.repayment.domain.model.Installment
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentData
import co.fentetia.legacy.cards.loan.selectloanamount.enteramount.EnterInstallmentPaymentAmountActivity
import co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectInstallmentLoanAmountActivity
import javax.inject.Inject

/**
 * Where the installment loan's card goes to pay (no file held it; written from the card presenter's call and the
 * navigator's generated factory, which makes it from the activity).
 */
interface InstallmentLoansNavigator {
    fun startSelectionActivity(selectedInstallments: List<Installment>, repaymentData: RepaymentData)

    fun startEnterAmountActivity(installments: List<Installment>, repaymentData: RepaymentData, moneyFormat: MoneyAmountFormatPattern)
}

class InstallmentLoansNavigatorImpl @Inject constructor(private val activity: Activity) : InstallmentLoansNavigator {

    /** The installment amount choice for the installments that the card lists. */
    override fun startSelectionActivity(selectedInstallments: List<Installment>, repaymentData: RepaymentData) {
        activity.startActivity(SelectInstallmentLoanAmountActivity.createIntent(activity, ArrayList(selectedInstallments), repaymentData))
    }

    /** Another amount of the installments, on the installment loan's amount screen. */
    override fun startEnterAmountActivity(installments: List<Installment>, repaymentData: RepaymentData, moneyFormat: MoneyAmountFormatPattern) {
        activity.startActivity(EnterInstallmentPaymentAmountActivity.createIntent(activity, ArrayList(installments), repaymentData, moneyFormat))
    }
}
