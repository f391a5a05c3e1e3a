/*
 * Serializable vertical alignment; SerialName maps wire strings such as "Top" to upper-case
 * constants such as TOP.
 */
package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VerticalAlignmentDTO {
    @SerialName("Top")
    TOP,
    @SerialName("Bottom")
    BOTTOM,
    @SerialName("Center")
    CENTER
}
