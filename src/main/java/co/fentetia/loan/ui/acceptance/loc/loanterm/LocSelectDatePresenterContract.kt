package co.fentetia.loan.ui.acceptance.loc.loanterm

import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams

/** What the line-of-credit date screen hands to its presenter. */
interface LocSelectDatePresenterContract {
    fun loadOffer(offer: LoanOffer, loanTermsParams: LoanTermsParams)

    fun onTermSelected(day: Int)

    fun onContinue()

    fun retry()

    fun onNavigateBack()

    fun onScreenShown()
}
