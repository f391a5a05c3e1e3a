/*
 * Fetches server-driven UI data through SduiApiService and turns each response into domain types.
 * Each method reads the response's data field and throws IllegalArgumentException when it is null.
 * A component response goes through SectionMapper, and a screen response goes through
 * ComponentTypeMapper.
 */
package co.fentetia.sdui.datasource.network

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.sections.ComponentSection
import co.fentetia.sdui.datasource.network.response.GetComponentData
import co.fentetia.sdui.datasource.network.response.GetComponentsForScreenResponse
import com.squareup.anvil.annotations.ContributesBinding
import di.AppScope
import javax.inject.Inject
import mapper.ComponentTypeMapper
import mapper.SectionMapper

@ContributesBinding(
    scope = AppScope::class,
    boundType = SDUINetworkDataSource::class,
)
class RealSDUINetworkDataSource @Inject constructor(
    private val sduiApiService: SduiApiService
) : SDUINetworkDataSource {

    override suspend fun getComponentData(componentType: ComponentType): ComponentSection {
        // The component type's urlPath picks the request, and a response with null data throws
        // here, before any mapping is done.
        val response: GetComponentData = sduiApiService.getComponentData(componentType.urlPath)
            .data ?: throw IllegalArgumentException("Data is null which fetching component data")

        return SectionMapper.toSection(response.root, 1)
    }

    override suspend fun getScreenData(screen: SDUIScreen): List<ComponentType> {
        val response: GetComponentsForScreenResponse = sduiApiService.getScreenData(screen.pathParam)
            .data ?: throw IllegalArgumentException("Data is null which fetching screen data")

        // Each entry is mapped in order, so the result has the same length and order as
        // response.components, and an empty list gives an empty list.
        return response.components.map { ComponentTypeMapper.toComponentType(it) }
    }
}
