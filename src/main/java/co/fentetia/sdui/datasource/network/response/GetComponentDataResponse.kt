/*
 * Response envelope that fixes BaseResponseAtlas's data type to GetComponentData.
 */
package co.fentetia.sdui.datasource.network.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import kotlinx.serialization.Serializable

@Serializable
class GetComponentDataResponse: BaseResponseAtlas<GetComponentData>()
