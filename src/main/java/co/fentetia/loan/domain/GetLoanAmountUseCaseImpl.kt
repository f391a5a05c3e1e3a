package co.fentetia.loan.domain

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * With no boundType, Anvil binds to the single supertype, GetLoanAmountUseCase.
 */
@ContributesBinding(ActivityScope::class)
class GetLoanAmountUseCaseImpl @Inject constructor() : GetLoanAmountUseCase
