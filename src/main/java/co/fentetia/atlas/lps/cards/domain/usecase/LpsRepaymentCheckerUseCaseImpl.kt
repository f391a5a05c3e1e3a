/*
 * Empty implementation of LpsRepaymentCheckerUseCase that Anvil binds in the activity scope. It
 * needs no dependencies and declares nothing.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = LpsRepaymentCheckerUseCase::class,
)
class LpsRepaymentCheckerUseCaseImpl @Inject constructor() :
  LpsRepaymentCheckerUseCase
