/*
 * Vertical alignments, encoded as the SerialName strings Top, Bottom and Center, not their
 * uppercase constant names.
 */
package co.fentetia.sdui.dto.props

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VerticalAlignmentDTO {
    @SerialName("Top")
    TOP,

    @SerialName("Bottom")
    BOTTOM,

    @SerialName("Center")
    CENTER,
}
