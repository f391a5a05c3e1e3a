package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.atlas.sdui.domain.screens.SDUIScreen

/**
 * Whether a server-driven screen is shown; IsSDUIScreenEnabledUseCaseImpl is bound to it in ActivityScope.
 */
interface IsSDUIScreenEnabledUseCase {
    fun isEnabled(screen: SDUIScreen): Boolean
}
