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

    /**
     * DTO representing a spacer element.
     *
     * @property width Optional width.
     * @property height Optional height.
     * @property backgroundColor Optional background color.
     * @property radius corner radius
     * @property weight optional weight
     */
    @Serializable
    @SerialName("Spacer")
    data class SpacerDTO(
        val width: Int?,
        val height: Int?,
        val backgroundColor: String? = null,
        val radius: Int = 0,
        val weight: WeightDTO? = null,
    ) : ElementDTO()

    /**
     * DTO representing a square card with an image, a title, a description and an optional action.
     */
    @Serializable
    @SerialName("SquareCard")
    data class SquareCardDTO(
        val image: String,
        val title: String,
        val description: String,
        val action: ActionDTO? = null,
    ) : ElementDTO()

}
