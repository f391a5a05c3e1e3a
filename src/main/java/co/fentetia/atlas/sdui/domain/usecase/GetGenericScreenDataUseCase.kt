package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.atlas.sdui.domain.models.ScreenData
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.common.core.data.network.RequestResult

/**
 * Loads a screen's SDUI data; GetGenericScreenDataUseCaseImpl is bound to it in ActivityScope.
 */
interface GetGenericScreenDataUseCase {
    suspend operator fun invoke(screen: SDUIScreen): RequestResult<ScreenData>
}
