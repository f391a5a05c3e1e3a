/*
 * A serializable subclass of BaseResponseAtlas fixed to GetComponentData, which gives decoding a
 * concrete, non-generic class for this response.
 */
package co.fentetia.sdui.data.network.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import kotlinx.serialization.Serializable

@Serializable
class GetComponentDataResponse : BaseResponseAtlas<GetComponentData>()
