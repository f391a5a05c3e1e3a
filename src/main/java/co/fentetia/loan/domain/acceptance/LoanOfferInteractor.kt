package co.fentetia.loan.domain.acceptance

import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.LoanTerm
import co.fentetia.loan.domain.acceptance.models.UserConsentPolicy
import co.fentetia.loan.domain.acceptance.params.LoanTermsParams
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The loan offer steps that the review screen takes: accepting the chosen term and sending the
 * user's consents.
 */
interface LoanOfferInteractor {
    fun acceptLoan(params: LoanTermsParams, termId: Int, amount: Money): Completable

    fun updateUserConsentPolicies(policies: List<UserConsentPolicy>): Completable

    /** The offer's terms for one loan amount. */
    fun loanTerms(params: LoanTermsParams, loanAmount: Money): Single<List<LoanTerm>>
}
