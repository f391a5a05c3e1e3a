package co.fentetia.loan.ui.acceptance.navigation

import android.app.Activity
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.LoanTermsSelectDateActivity
import java.util.ArrayList

/**
 * Open so that subclasses can replace how the built intent is launched while reusing the same
 * activity.
 */
open class LoanAcceptanceNavigatorImpl(
    val activity: Activity
) : LoanAcceptanceNavigator {

    override fun navigateToTermsSelectDate(offer: LoanOffer?, list: ArrayList<*>?, loanTermsParams: LoanTermsParams, id:Int?) {
        activity.startActivity(
            LoanTermsSelectDateActivity.newIntent(activity, offer, list, loanTermsParams,id)
        )
    }
}
