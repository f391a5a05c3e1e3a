package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this as GetProjectedFeesUseCase in ActivityScope, so inject the interface rather
 * than this class.
 */
@ContributesBinding(boundType = GetProjectedFeesUseCase::class, scope = ActivityScope::class)
class GetProjectedFeesUseCaseImpl @Inject constructor(
    private val repo: LpsRepo
) : GetProjectedFeesUseCase
