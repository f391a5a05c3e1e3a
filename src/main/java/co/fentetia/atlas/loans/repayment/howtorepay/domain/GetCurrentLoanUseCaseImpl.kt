package co.fentetia.atlas.loans.repayment.howtorepay.domain

import co.fentetia.atlas.loans.core.loans.domain.LoansRepoAtlas
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this implementation as GetCurrentLoanUseCase within ActivityScope, taking
 * LoansRepoAtlas by injection.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = GetCurrentLoanUseCase::class)
class GetCurrentLoanUseCaseImpl @Inject constructor(
    val loansRepo: LoansRepoAtlas
): GetCurrentLoanUseCase
