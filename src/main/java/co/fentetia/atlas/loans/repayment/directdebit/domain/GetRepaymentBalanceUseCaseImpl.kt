/*
 * Two ContributesBinding annotations bind GetRepaymentBalanceUseCaseImpl to
 * GetRepaymentBalanceUseCase in both ActivityScope and FragmentScope. The class has no body.
 */
package co.fentetia.atlas.loans.repayment.directdebit.domain

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = GetRepaymentBalanceUseCase::class
)
@ContributesBinding(
  scope = FragmentScope::class,
  boundType = GetRepaymentBalanceUseCase::class
)
public class GetRepaymentBalanceUseCaseImpl : GetRepaymentBalanceUseCase
