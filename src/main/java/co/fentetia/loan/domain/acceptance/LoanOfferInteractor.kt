package co.fentetia.loan.domain.acceptance

import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.UserConsentPolicy
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The loan offer steps that the review screen takes: accepting the chosen term and sending the
 * user's consents.
 */
interface LoanOfferInteractor {
    /** The terms that the offer's application gives for [amount], as the line-of-credit date screen loads them. */
    fun loadLoanTerms(params: LoanTermsParams, amount: Money): Single<List<LoanTerm>>

    fun acceptLoan(params: LoanTermsParams, termId: Int, amount: Money): Completable

    fun updateUserConsentPolicies(policies: List<UserConsentPolicy>): Completable
}
