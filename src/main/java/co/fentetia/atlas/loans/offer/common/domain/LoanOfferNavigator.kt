package co.fentetia.atlas.loans.offer.common.domain

import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanTerm

/**
 * Opens the loan offer's screens: the choice among its terms, and the information on the term that
 * the user picked.
 */
interface LoanOfferNavigator {
    fun launchSelectLoanTermScreen(loanTerms: List<LoanTerm>, loanApplicationId: Long)

    fun launchLoanInformationScreen(selectedLoanTerm: LoanTerm, loanApplicationId: Long, selectedAmount: Money)
}
