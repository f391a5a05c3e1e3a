package co.fentetia.atlas.home.domain.usecase

import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCase
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the IsGrowthHubEnabledUseCase implementation in ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class IsGrowthHubEnabledUseCaseImpl(
    private val isSduiScreenEnabledUseCase: IsSDUIScreenEnabledUseCase,
) : IsGrowthHubEnabledUseCase
