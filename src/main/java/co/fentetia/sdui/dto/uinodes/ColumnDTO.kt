/*
 * Models a column node of a server-driven UI tree as serializable data: ordered child nodes plus
 * padding, arrangement, alignment, scrolling, weight, action and test tag. Polymorphic JSON
 * identifies it by the serial name Column.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.HorizontalAlignmentDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.VerticalArrangementDTO
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Only elements has no default, so decoding fails without it. Any other absent field takes its
 * default, and fillMaxWidth defaults to false rather than null.
 */
@Serializable
@SerialName("Column")
@JsonClassDiscriminator("type")
data class ColumnDTO(
    val padding: PaddingDto = PaddingDto(),
    val verticalArrangement: VerticalArrangementDTO = VerticalArrangementDTO.Top,
    val horizontalAlignment: HorizontalAlignmentDTO = HorizontalAlignmentDTO.START,
    val elements: List<UiNodeDTO>,
    val action: ActionDTO? = null,
    val scrollable: Boolean = false,
    val weight: WeightDTO? = null,
    val testTag: String? = null,
    val fillMaxWidth: Boolean? = false,
) : UiNodeDTO()
