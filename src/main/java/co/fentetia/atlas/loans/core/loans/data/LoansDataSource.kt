package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.UserConsentPolicy
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The loan offer calls that the offer flow makes: the terms for a principal, accepting a term,
 * declining the offer and sending the user's consents.
 */
interface LoansDataSource {
    fun getLoanTerms(loanApplicationId: Long, selectedPrincipal: Money): Single<List<LoanTerm>>

    fun acceptLoan(loanApplicationId: Long, acceptedTermsId: Int, amount: Money): Single<Loan>

    fun declineLoan(loanApplicationId: Long, reason: String): Completable

    fun submitUserConsentPolicies(policies: List<UserConsentPolicy>): Completable
}
