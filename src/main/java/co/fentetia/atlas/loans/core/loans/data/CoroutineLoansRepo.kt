package co.fentetia.atlas.loans.core.loans.data

import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.loan.domain.acceptance.models.LoanTermOffer

/**
 * The user's loans over the coroutine loans API; CoroutineLoansRepoImpl is bound to it in ActivityScope.
 */
interface CoroutineLoansRepo {
    /** The user's current loan; a success holds null when the server has none. */
    suspend fun getCurrentLoan(): RequestResult<Loan?>

    /** The terms offer [termId] of the loan [loanApplicationId] for a principal of [termPrincipalMinorAmount]. */
    suspend fun getTermsOfferById(termPrincipalMinorAmount: Long, termId: Int, loanApplicationId: Long): RequestResult<LoanTermOffer>
}
