/*
 * Serializable box alignment with nine values, each written to and read from JSON under its
 * PascalCase name, not the Kotlin constant name.
 */
package co.fentetia.sdui.dto.props

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BoxAlignmentDTO {
    /**
     * For example, the JSON string "TopStart" decodes to TOP_START.
     */
    @SerialName("TopStart") TOP_START,
    @SerialName("TopCenter") TOP_CENTER,
    @SerialName("TopEnd") TOP_END,
    @SerialName("CenterStart") CENTER_START,
    @SerialName("Center") CENTER,
    @SerialName("CenterEnd") CENTER_END,
    @SerialName("BottomStart") BOTTOM_START,
    @SerialName("BottomCenter") BOTTOM_CENTER,
    @SerialName("BottomEnd") BOTTOM_END,
}
