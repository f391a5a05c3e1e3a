package co.fentetia.loan.ui.acceptance.navigation

import co.fentetia.loan.domain.acceptance.models.KycInfo
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import java.util.ArrayList
import kyc.KycIntentProvider

interface LoanAcceptanceNavigator {
    /**
     * offer, list and the trailing Int may be null; loanTermsParams is always required.
     */
    fun navigateToTermsSelectDate(offer: LoanOffer?, list: ArrayList<*>?, loanTermsParams: LoanTermsParams, integer:Int?)

    /** Opens the line-of-credit offers' terms: the largest offer, with each offer's amount to choose from. */
    fun openLocOffers(loanTermsParams: LoanTermsParams, offers: List<LoanOffer>) = navigateToTermsSelectDate(
        offers.maxByOrNull { it.loanAmount }, ArrayList(offers.map { it.loanAmount }), loanTermsParams, null
    )

    /** Opens the installment loan's review of the chosen term. */
    fun openNext(termsParams: LoanTermsParams, selectedTerm: LoanTerm, kycInfo: KycInfo?)

    /** Opens the payments of the chosen installment term. */
    fun openTermSummary(loanTerm: LoanTerm, kycInfo: KycInfo?, loanTermsParams: LoanTermsParams)

    fun navigateToKyc(kycIntentProvider: KycIntentProvider, kycInfo: KycInfo)
}
