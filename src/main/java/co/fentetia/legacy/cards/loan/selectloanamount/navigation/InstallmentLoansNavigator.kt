package co.fentetia.legacy.cards.loan.selectloanamount.navigation

import android.app.Activity
import android.content.Intent
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.legacy.cards.loan.repayment.domain.model.Installment
import co.fentetia.legacy.cards.loan.repayment.domain.model.RepaymentData
import javax.inject.Inject

/**
 * Where the installment loan's card goes to pay (no file held it; written from the card presenter's call and the
 * navigator's generated factory, which makes it from the activity).
 */
interface InstallmentLoansNavigator {
    fun startSelectionActivity(selectedInstallments: List<Installment>, repaymentData: RepaymentData)
}

class InstallmentLoansNavigatorImpl @Inject constructor(private val activity: Activity) : InstallmentLoansNavigator {

    /**
     * The installment amount choice for the installments that the card lists, under the keys that the screen reads,
     * by class name while that screen is out of the build.
     */
    override fun startSelectionActivity(selectedInstallments: List<Installment>, repaymentData: RepaymentData) {
        activity.startActivity(
            Intent().setClassName(activity, SELECT_INSTALLMENT_AMOUNT_SCREEN)
                .putParcelableArrayListExtra("installmentList", ArrayList(selectedInstallments))
                .putExtra("repaymentData", repaymentData)
                .putExtra("moneyFormat", MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        )
    }

    private companion object {
        const val SELECT_INSTALLMENT_AMOUNT_SCREEN =
            "co.fentetia.legacy.cards.loan.selectloanamount.presentation.SelectInstallmentLoanAmountActivity"
    }
}
