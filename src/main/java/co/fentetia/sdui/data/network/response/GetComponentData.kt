/*
 * A serializable response payload whose single root field holds a UiNodeDTO tree, typed as
 * ResponseDataAtlas so it can be the type argument of BaseResponseAtlas.
 */
package co.fentetia.sdui.data.network.response

import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.sdui.dto.uinodes.UiNodeDTO
import kotlinx.serialization.Serializable

@Serializable
class GetComponentData(
    val root: UiNodeDTO
) : ResponseDataAtlas
