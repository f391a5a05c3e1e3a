/*
 * Horizontal alignment options; @SerialName maps serialized names such as "Center" onto the
 * upper-case constants.
 */
package co.fentetia.atlas.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class HorizontalAlignmentDTO {
    @SerialName("End") END,
    @SerialName("Start") START,
    @SerialName("Center") CENTER
}
