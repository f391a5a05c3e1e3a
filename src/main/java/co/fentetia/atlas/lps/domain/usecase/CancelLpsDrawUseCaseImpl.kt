package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as CancelLpsDrawUseCase in ActivityScope; the repository is exposed publicly.
 */
@ContributesBinding(ActivityScope::class, CancelLpsDrawUseCase::class)
class CancelLpsDrawUseCaseImpl(
    val repo: LpsRepo,
) : CancelLpsDrawUseCase
