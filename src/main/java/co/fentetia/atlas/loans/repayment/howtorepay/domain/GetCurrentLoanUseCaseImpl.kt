/*
 * Supplies the current loan as a Single from the loans repository. Callers that inject the
 * interface in activity scope receive this class.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.domain

import co.fentetia.atlas.loans.core.loans.domain.LoansRepoAtlas
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single

import javax.inject.Inject

/**
 * Anvil registers this class as the GetCurrentLoanUseCase binding in ActivityScope.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = GetCurrentLoanUseCase::class)
class GetCurrentLoanUseCaseImpl @Inject constructor(
    val loansRepo: LoansRepoAtlas
): GetCurrentLoanUseCase {
    /** The loan that the repository holds; none is an error. */
    override fun getCurrentLoan(): Single<Loan> = loansRepo.getLoans().toSingle()
}
