package co.fentetia.sdui.data.network

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.sdui.data.network.dto.GetPaymentInstructionDetailsDataRequestDTO
import co.fentetia.sdui.data.network.response.GetComponentsForScreenResponse
import co.fentetia.sdui.dto.uinodes.UiNodeDTO
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class, boundType = SDUIRemoteDataSource::class)
class SDUIRemoteDataSourceImpl @Inject constructor(
  val apiService: SDUIApiService
) : SDUIRemoteDataSource {

  /**
   * Fetch SDUI component data from the back-end server and return it.
   */
  override suspend fun getComponentData(type: ComponentType): UiNodeDTO {
    val response = apiService.fetchComponent(type.urlPath)
    val componentData = response.data

    // A missing data field throws IllegalArgumentException instead of returning null.
    require(componentData != null) {
      "Data is null which fetching component data"
    }

    return componentData.root
  }

  override suspend fun getPaymentInstructionsComponentData(
    request: GetPaymentInstructionDetailsDataRequestDTO,
  ): UiNodeDTO {
    val response = apiService.fetchPaymentInstructionDetails(request)

    // The “data” field on the response should never be null; if it is, something is wrong.
    require(response.data != null) {
      "Data is null which fetching component data for Payment Instructions Details"
    }

    // Otherwise return the data.
    return response.data!!.root
  }

  /**
   * Unlike the component calls, this returns the whole data object rather than its root.
   */
  override suspend fun getScreenData(screen: SDUIScreen): GetComponentsForScreenResponse {
    val response = apiService.fetchScreen(screen.pathParam)
    val componentData = response.data

    require(componentData != null) {
      "Data is null which fetching screen data"
    }

    // Otherwise return the data.
    return componentData
  }
}
