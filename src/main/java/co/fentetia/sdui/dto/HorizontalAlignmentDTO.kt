/*
 * Maps mixed-case serial names such as "Start" to upper-case alignment constants.
 */
package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class HorizontalAlignmentDTO {
    @SerialName("End")
    END,

    @SerialName("Start")
    START,

    @SerialName("Center")
    CENTER,
}
