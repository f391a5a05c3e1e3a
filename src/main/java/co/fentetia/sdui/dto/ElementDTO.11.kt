package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "type" field picks the subclass by its SerialName.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class ElementDTO : Section {

    /**
     * Only text and textStyle are required; maxLines defaults to Integer.MAX_VALUE, so lines are
     * effectively unlimited.
     */
    @Serializable
    @SerialName("Text")
    data class TextDTO(
        val padding: PaddingDto = PaddingDto(),
        val text: String,
        val action: ActionDTO? = null,
        val maxLines: Int = Integer.MAX_VALUE,
        val maxWidth: Boolean = false,
        val textAlign: TextAlignDTO = TextAlignDTO.START,
        val weight: WeightDTO? = null,
        val textStyle: TextStyleDTO,
        val textColor: TextColorDTO = TextColorDTO.DarkGreen
    ) : ElementDTO()

    @Serializable
    data object Unknown : ElementDTO()
}
