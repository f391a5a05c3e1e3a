/*
 * Empty activity-scoped implementation of LpsRejectedReapplyCheckerUseCase that Anvil binds to its
 * only supertype, with no dependencies.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class LpsRejectedReapplyCheckerUseCaseImpl @Inject constructor() :
  LpsRejectedReapplyCheckerUseCase
