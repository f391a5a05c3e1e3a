/*
 * Payload holding an ordered list of component kinds, each decoded with ComponentTypeSerializer.
 */
package co.fentetia.sdui.datasource.network.response

import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.sdui.datasource.network.dto.ComponentTypeDTO
import kotlinx.serialization.Serializable

@Serializable
data class GetComponentsForScreenResponse(
    val components: List<ComponentTypeDTO>
) : ResponseDataAtlas
