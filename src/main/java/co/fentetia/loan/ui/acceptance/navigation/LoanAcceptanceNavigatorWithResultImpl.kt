/*
 * Launches the select-date screen through an ActivityResultLauncher, so its result comes back to
 * the launcher's registered callback. Every other route is inherited and still uses startActivity,
 * openLocOffers included, since the parent's openLocOffers never calls navigateToTermsSelectDate.
 */
package co.fentetia.loan.ui.acceptance.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.customdate.LoanTermsSelectDateActivity
import java.util.ArrayList

/**
 * activity2 holds the same Activity that is passed to the parent as activity.
 */
class LoanAcceptanceNavigatorWithResultImpl(
    private val activity2: Activity,
    private val resultLauncher: ActivityResultLauncher<Intent>
) :
    LoanAcceptanceNavigatorImpl(activity2) {

    override fun navigateToTermsSelectDate(offer: LoanOffer?, list: ArrayList<*>?, loanTermsParams: LoanTermsParams, integer: Int?) {

        // Builds the same intent as the parent's version, with the same arguments; only the launch
        // path differs.
        val loanTermsActivityIntent = LoanTermsSelectDateActivity.newIntent(activity2, offer, list, loanTermsParams,integer)
        resultLauncher.launch(loanTermsActivityIntent)
    }
}
