package co.fentetia.atlas.loancontract.contract.presentation

import android.app.Activity
import navigation.LoanContractNavigator
import javax.inject.Inject

class LoanContractNavigatorImpl @Inject constructor(private val activity: Activity) : LoanContractNavigator {

    override fun openLoanContract(contractUrl: String) {
        activity.startActivity(LoanContractActivity.createIntent(activity, contractUrl))
    }
}
