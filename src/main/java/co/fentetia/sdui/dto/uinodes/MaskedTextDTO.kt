/*
 * Declares a serializable UI node for masked text, with the serial name "MaskedText", as a subtype
 * of UiNodeDTO. Its text style and color go through custom serializers, and its layout fields fall
 * back to defaults when absent.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.props.HorizontalArrangementDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.TextColorDTO
import co.fentetia.sdui.dto.props.TextColorSerializer
import co.fentetia.sdui.dto.props.TextStyleDTO
import co.fentetia.sdui.dto.props.TextStyleSerializer
import co.fentetia.sdui.dto.props.VerticalAlignmentDTO
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Text, textStyle and iconColor have no defaults, so decoding fails if any is missing; weight and
 * testTag may be null, and fillMaxWidth defaults to true.
 */
@Serializable
@SerialName("MaskedText")
data class MaskedTextDTO(
    val text: String,
    @Serializable(with = TextStyleSerializer::class)
    val textStyle: TextStyleDTO,
    @Serializable(with = TextColorSerializer::class)
    val textColor: TextColorDTO = TextColorDTO.DarkGreen,
    val padding: PaddingDto = PaddingDto(),
    val horizontalArrangement: HorizontalArrangementDTO = HorizontalArrangementDTO.Start,
    val verticalAlignment: VerticalAlignmentDTO = VerticalAlignmentDTO.CENTER,
    val weight: WeightDTO? = null,
    val fillMaxWidth: Boolean = true,
    val iconColor: String,
    val testTag: String? = null,
) : UiNodeDTO()
