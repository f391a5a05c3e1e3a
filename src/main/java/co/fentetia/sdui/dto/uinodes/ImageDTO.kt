/*
 * Describes an image node of a serialized UI tree; imageUrl, height and width must be present in
 * the input, while every other field takes its default when absent.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.ShapeDTO
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization records this class under the serial name "Image", which polymorphic
 * decoding of UiNodeDTO matches against the type discriminator.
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
    val action: ActionDTO? = null,
    val padding: PaddingDto = PaddingDto(),
    val scale: ImageContentScaleDTO = ImageContentScaleDTO.Fit,
    val weight: WeightDTO? = null,
    val shape: ShapeDTO? = null,
    val isGif: Boolean = false,
    val testTag: String? = null,
) : UiNodeDTO() {
    /**
     * Constants are serialized by their exact names, so input values must match case; omitted
     * scale falls back to Fit.
     */
    enum class ImageContentScaleDTO {
        Crop,
        Fit,
        FillHeight,
        FillWidth,
        Inside,
        FillBounds,
        None,
    }
}
