/*
 * Describes a horizontal row of child UI nodes as serializable data, with layout, click action,
 * scrolling and width settings; its serial name Row identifies it among UiNodeDTO subtypes.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.HorizontalArrangementDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.VerticalAlignmentDTO
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Only elements lacks a default, so decoding fails without it; missing optional fields take their
 * defaults.
 */
@Serializable
@SerialName("Row")
@JsonClassDiscriminator("type")
data class RowDTO(
    val padding: PaddingDto = PaddingDto(),
    val horizontalArrangement: HorizontalArrangementDTO = HorizontalArrangementDTO.Start,
    val verticalAlignment: VerticalAlignmentDTO = VerticalAlignmentDTO.CENTER,
    val elements: List<UiNodeDTO>,
    val action: ActionDTO? = null,
    val scrollable: Boolean = false,
    val weight: WeightDTO? = null,
    val testTag: String? = null,
    val fillMaxWidth: Boolean? = false,
) : UiNodeDTO()
