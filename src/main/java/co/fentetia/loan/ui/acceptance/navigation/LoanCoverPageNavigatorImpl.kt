/*
 * Opens the cover page screen from the held Activity, with the reviewed terms and their priced
 * offer as extras.
 */
package co.fentetia.loan.ui.acceptance.navigation

import android.app.Activity
import android.content.Intent
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.ui.acceptance.coverpage.CoverPageActivity

/**
 * Open, so a subclass can override how the cover page is reached.
 */
open class LoanCoverPageNavigatorImpl(val activity: Activity) : LoanCoverPageNavigator {
    /** The extras under the keys that CoverPageActivity reads. */
    override fun navigateToCoverPage(params: LoanTermsParams, termOffer: LoanTermOffer) {
        // putExtra accepts these objects only if LoanTermsParams and LoanTermOffer are Parcelable
        // or Serializable. Renaming a key here without the matching change where it is read leaves
        // that extra missing.
        activity.startActivity(
            Intent(activity, CoverPageActivity::class.java)
                .putExtra("extra_loan_terms_params", params)
                .putExtra("extra_term_offer", termOffer)
        )
    }
}
