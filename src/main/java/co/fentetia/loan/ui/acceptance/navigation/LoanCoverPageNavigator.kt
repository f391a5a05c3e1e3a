package co.fentetia.loan.ui.acceptance.navigation

import co.fentetia.loan.domain.acceptance.models.LoanTermOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams

interface LoanCoverPageNavigator {
    /** Opens the loan's cover page for the reviewed terms and their priced offer. */
    fun navigateToCoverPage(params: LoanTermsParams, termOffer: LoanTermOffer)
}
