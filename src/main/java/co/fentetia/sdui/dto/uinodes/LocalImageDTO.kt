/*
 * Defines a serializable image node that extends UiNodeDTO and carries an ImageResourceDTO with
 * size, fill, padding, weight, scale, action and test-tag settings.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.ImageResourceDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only imageResource, height and width must appear in input, and the serial name "LocalImage"
 * labels this subtype. Every other field falls back to its default, such as white backgroundColor,
 * Fit scale and no action.
 */
@Serializable
@SerialName("LocalImage")
public data class LocalImageDTO(
    val imageResource: ImageResourceDTO,
    val backgroundColor: String = "#FFFFFF",
    val height: Int,
    val width: Int,
    val fillMaxWidth: Boolean = false,
    val fillMaxHeight: Boolean = false,
    val action: ActionDTO? = null,
    val padding: PaddingDto = PaddingDto(),
    val scale: ImageDTO.ImageContentScaleDTO = ImageDTO.ImageContentScaleDTO.Fit,
    val weight: WeightDTO? = null,
    val testTag: String? = null,
) : UiNodeDTO()
