package co.fentetia.sdui.data.network

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.sdui.data.network.dto.GetPaymentInstructionDetailsDataRequestDTO
import co.fentetia.sdui.data.network.response.GetComponentsForScreenResponse
import co.fentetia.sdui.dto.uinodes.UiNodeDTO

/**
 * The SDUI fetches that the repositories call; SDUIRemoteDataSourceImpl makes them.
 */
interface SDUIRemoteDataSource {
    /**
     * Returns the fetched component's root node, and the implementation throws
     * IllegalArgumentException when the response has no data.
     */
    suspend fun getComponentData(type: ComponentType): UiNodeDTO

    /**
     * Sends the request DTO and returns the root node, failing the same way on null data.
     */
    suspend fun getPaymentInstructionsComponentData(request: GetPaymentInstructionDetailsDataRequestDTO): UiNodeDTO

    /**
     * Returns the screen response data whole rather than a root node.
     */
    suspend fun getScreenData(screen: SDUIScreen): GetComponentsForScreenResponse
}
