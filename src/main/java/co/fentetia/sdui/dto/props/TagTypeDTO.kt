/*
 * Tag styles decoded from JSON, with the "type" field selecting the variant by serial name; the
 * fixed styles carry no fields.
 */
package co.fentetia.sdui.dto.props

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface TagTypeDTO {
    @Serializable
    @SerialName("Secondary")
    data object Secondary : TagTypeDTO

    @Serializable
    @SerialName("Primary")
    data object Primary : TagTypeDTO

    @Serializable
    @SerialName("Error")
    data object Error : TagTypeDTO

    /**
     * Colors stay plain strings; no format is checked here.
     */
    @Serializable
    @SerialName("Custom")
    data class Custom(
        val backgroundColor: String,
        val textColor: String,
    ) : TagTypeDTO
}
