/*
 * Payload wrapping one RootDTO so it can serve as an Atlas response's data.
 */
package co.fentetia.sdui.datasource.network.response

import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.sdui.dto.RootDTO
import kotlinx.serialization.Serializable

@Serializable
class GetComponentData(
    val root: RootDTO
): ResponseDataAtlas
