package co.fentetia.legacy.loanterms.presentation.mappers

import co.fentetia.legacy.loanterms.domain.model.LoanTerms
import co.fentetia.legacy.model.Term
import javax.inject.Inject

/**
 * The offer's chosen term as the loan terms screen shows it (no file held it; written from
 * [co.fentetia.legacy.loanterms.presentation.mvp.LoanTermsPresenter]). The total owed is the term's
 * own, or the schedule's outstanding amounts summed where the caller doesn't use the total owed.
 */
class LoanTermsMapper @Inject constructor() {
    fun toLoanTerms(term: Term, useTotalOwed: Boolean) = LoanTerms(
        loanTypeId = term.loanTypeId,
        loanDurationDays = term.loanDuration.toInt(),
        dueDate = term.dueDate,
        loanAmount = term.loanAmount,
        totalNoTax = term.totalNoTax,
        totalOwed = if (useTotalOwed) term.totalOwed else term.totalLoanAmount,
        lateFee = term.lateFeePercentage,
        loanFees = term.loanFees,
        legalTerms = term.legalTerms.orEmpty(),
    )
}
