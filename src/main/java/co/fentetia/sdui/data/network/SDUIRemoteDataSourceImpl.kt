package co.fentetia.sdui.data.network

import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.sdui.data.network.dto.GetPaymentInstructionDetailsDataRequestDTO
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class, boundType = SDUIRemoteDataSource::class)
class SDUIRemoteDataSourceImpl @Inject constructor(
  val apiService: SDUIApiService
) : SDUIRemoteDataSource {

  /**
   * Fetch SDUI component data from the back-end server and return it.
   */
  suspend fun getComponentData(type: ComponentType): Any? {
    val response = apiService.fetchComponent(type.urlPath)
    val componentData = response.data

    // A missing data field throws IllegalArgumentException instead of returning null.
    require(componentData != null) {
      "Data is null which fetching component data"
    }

    // May still return null when data is present but its root is null.
    return componentData.root
  }

  suspend fun getPaymentInstructionsComponentData(
    dto: GetPaymentInstructionDetailsDataRequestDTO,
  ): Any? {
    val response = apiService.fetchPaymentInstructionDetails(dto)

    // The “data” field on the response should never be null; if it is, something is wrong.
    require(response.data != null) {
      "Data is null which fetching component data for Payment Instructions Details"
    }

    // Otherwise return the data.
    return response.data?.root
  }

  /**
   * Unlike the component calls, this returns the whole data object rather than its root.
   */
  suspend fun getScreenData(screen: SDUIScreen): ResponseDataAtlas {
    val response = apiService.fetchScreen(screen.pathParam)
    val componentData = response.data

    require(componentData != null) {
      "Data is null which fetching screen data"
    }

    // Otherwise return the data.
    return componentData
  }
}
