/*
 * Fixes the generic response wrapper to the screen-components payload as a concrete serializable
 * class.
 */
package co.fentetia.sdui.data.network.response

import co.fentetia.atlas.datasource.model.BaseResponseAtlas

@kotlinx.serialization.Serializable
class GetComponentsResponseGeneric : BaseResponseAtlas<GetComponentsForScreenResponse>()
