/*
 * Answers whether the growth hub tab shows by delegating to the server-driven screen check for
 * GROWTH_HUB_SCREEN.
 */
package co.fentetia.atlas.home.domain.usecase

import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCase
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCaseImpl
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * isEnabled casts the injected dependency to IsSDUIScreenEnabledUseCaseImpl and invokes it as a
 * function. The instance bound here must therefore be that class.
 */
@ContributesBinding(ActivityScope::class)
class IsGrowthHubEnabledUseCaseImpl(
    private val isSduiScreenEnabledUseCase: IsSDUIScreenEnabledUseCase,
) : IsGrowthHubEnabledUseCase {

    /** The growth hub tab shows when its server-driven screen is enabled. */
    override suspend fun isEnabled(): Boolean =
        (isSduiScreenEnabledUseCase as IsSDUIScreenEnabledUseCaseImpl)(SDUIScreen.GROWTH_HUB_SCREEN)
}
