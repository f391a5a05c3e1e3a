/*
 * An implementation with no members that Anvil binds as GetMaxAmountForRepaymentUseCase in
 * AppScope, not in ActivityScope like the other bindings here.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
  scope = AppScope::class,
  boundType = GetMaxAmountForRepaymentUseCase::class,
)
internal class GetMaxAmountForRepaymentUseCaseImpl : GetMaxAmountForRepaymentUseCase {
}
