package co.fentetia.sdui.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "type" field chooses the subclass by SerialName; "Image" decodes to ImageDTO.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class ElementDTO : Section{

    /**
     * imageUrl, height and width have no defaults, so JSON missing any of them fails to decode.
     */
    @Serializable
    @SerialName("Image")
    data class ImageDTO(
        val imageUrl: String,
        val backgroundColor: String = "#FFFFFF",
        val height: Int,
        val width: Int,
        val fillMaxWidth: Boolean = false,
        val fillMaxHeight: Boolean = false,
        val action : ActionDTO? = null,
        val padding: PaddingDto = PaddingDto(),
        val scale : ImageContentScaleDTO = ImageContentScaleDTO.Fit,
        val weight : WeightDTO? = null,
        val shape: ShapeDTO? = null
    ) : ElementDTO() {
        enum class ImageContentScaleDTO {
            Crop,
            Fit,
            FillHeight,
            FillWidth,
            Inside,
            FillBounds,
            None
        }
    }
    @Serializable
    data object Unknown : ElementDTO()
}
