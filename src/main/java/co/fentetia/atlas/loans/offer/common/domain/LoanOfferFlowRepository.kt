/*
 * Declares the loan offer operations: fetching the terms available for a chosen principal,
 * accepting an offer for given terms and amount, and declining one.
 */
package co.fentetia.atlas.loans.offer.common.domain

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanTerm

import io.reactivex.Single
import io.reactivex.Completable

interface LoanOfferFlowRepository {

    fun getTermsForPrincipal(loanApplicationId: Long, selectedPrincipal: Money): Single<List<LoanTerm>>

    fun acceptLoan(loanApplicationId: Long, acceptedTermsId: Int, amount: Money): Single<Loan>

    /**
     * Callers may omit the reason, in which case an empty string is passed.
     */
    fun declineLoan(loanApplicationId: Long, reason: String = ""): Completable
}
