/*
 * Serializable horizontal alignment with three values, each mapped to JSON by a PascalCase name
 * such as "Start".
 */
package co.fentetia.sdui.dto.props

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class HorizontalAlignmentDTO {
    @SerialName("End") END,
    @SerialName("Start") START,
    @SerialName("Center") CENTER,
}
