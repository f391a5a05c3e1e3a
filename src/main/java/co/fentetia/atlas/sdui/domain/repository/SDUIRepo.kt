package co.fentetia.atlas.sdui.domain.repository

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.models.ScreenData
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.render.sections.UiNode
import co.fentetia.common.core.data.network.RequestResult

/**
 * The SDUI data that the use cases in this package read: a component's node tree and flag, and a
 * screen's components and flag. They receive it through constructor injection.
 */
interface SDUIRepo {
    suspend fun getComponentData(type: ComponentType): RequestResult<UiNode>

    suspend fun getComponentFlag(type: ComponentType): Boolean

    suspend fun setComponentFlag(type: ComponentType, flag: Boolean)

    fun isScreenFeatureFlagEnabled(screen: SDUIScreen): Boolean

    suspend fun setFeatureFlag(screen: SDUIScreen, flag: Boolean)

    suspend fun getScreenData(screen: SDUIScreen): RequestResult<ScreenData>
}
