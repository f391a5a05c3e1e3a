package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class ElementDTO : Section {

    /**
     * Fallback for unknown element types.
     */
    @Serializable
    data object Unknown : ElementDTO()

    /** Icon with text and action. */
    @SerialName("IconAndText")
    @Serializable
    data class IconAndTextDTO(
        val icon: String,
        val text: String,
        val action: ActionDTO,
        val padding: PaddingDto = PaddingDto(),
    ) : ElementDTO()
}
