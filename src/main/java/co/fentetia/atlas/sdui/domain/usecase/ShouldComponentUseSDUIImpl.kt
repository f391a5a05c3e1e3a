/*
 * Gives ShouldComponentUseSDUIUseCase, which declares no members, an ActivityScope binding through
 * Anvil that holds the injected SDUIRepo.
 */
package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class ShouldComponentUseSDUIImpl @Inject constructor(val repo: SDUIRepo) :
  ShouldComponentUseSDUIUseCase
