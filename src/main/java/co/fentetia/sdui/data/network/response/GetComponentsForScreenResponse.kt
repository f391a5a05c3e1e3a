/*
 * Holds one screen's decoded payload: a title and a list of components, each decoded by
 * ComponentTypeSerializer rather than a generated serializer.
 */
package co.fentetia.sdui.data.network.response

import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.sdui.data.network.dto.ComponentTypeDTO
import co.fentetia.sdui.data.network.dto.ComponentTypeSerializer

/**
 * Implements ResponseDataAtlas so it can be the type argument of the BaseResponseAtlas wrapper
 * below.
 */
@kotlinx.serialization.Serializable
data class GetComponentsForScreenResponse(
    val components: List<@kotlinx.serialization.Serializable(with = ComponentTypeSerializer::class) ComponentTypeDTO>,
    val title: String
) : ResponseDataAtlas
