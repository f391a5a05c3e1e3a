/*
 * Describes a horizontally scrolling list node for a server-driven UI tree, which
 * kotlinx.serialization decodes as a UiNodeDTO subtype tagged "LazyRow".
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.props.HorizontalArrangementDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.VerticalAlignmentDTO
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only elements must be present; any absent prop takes its default, such as Start arrangement and
 * CENTER alignment, and weight and testTag are null.
 */
@Serializable
@SerialName("LazyRow")
data class LazyRowDTO(
    val contentPadding: PaddingDto = PaddingDto(),
    val horizontalArrangement: HorizontalArrangementDTO = HorizontalArrangementDTO.Start,
    val verticalAlignment: VerticalAlignmentDTO = VerticalAlignmentDTO.CENTER,
    val elements: List<UiNodeDTO>,
    val weight: WeightDTO? = null,
    val testTag: String? = null,
) : UiNodeDTO()
