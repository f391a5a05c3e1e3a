package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.common.core.data.network.RequestResult

/**
 * Loads a component's SDUI data; GetGenericComponentDataUseCaseImpl is bound to it in ActivityScope.
 */
interface GetGenericComponentDataUseCase {
    suspend operator fun invoke(type: ComponentType): RequestResult<Any>
}
