package co.fentetia.loan.ui.acceptance.navigation

import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import java.util.ArrayList

interface LoanAcceptanceNavigator {
    /**
     * offer, list and the trailing Int may be null; loanTermsParams is always required.
     */
    fun navigateToTermsSelectDate(offer: LoanOffer?, list: ArrayList<*>?, loanTermsParams: LoanTermsParams, integer:Int?)
}
