/*
 * Response envelope that fixes BaseResponseAtlas's data type to the component-list payload.
 */
package co.fentetia.sdui.datasource.network.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import kotlinx.serialization.Serializable

@Serializable
class GetComponentsResponseGeneric: BaseResponseAtlas<GetComponentsForScreenResponse>()
