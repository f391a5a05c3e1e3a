package co.fentetia.atlas.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Vertical alignment enum for DTOs.
 *
 * Uses @SerialName so the values are serialized as Top/Bottom/Center.
 */
@Serializable
enum class VerticalAlignmentDTO {
    /**
     * The Kotlin names stay uppercase, and decoding matches only these serial names,
     * case-sensitively.
     */
    @SerialName("Top")
    TOP,
    @SerialName("Bottom")
    BOTTOM,
    @SerialName("Center")
    CENTER
}
