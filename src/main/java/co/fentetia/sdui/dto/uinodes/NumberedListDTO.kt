/*
 * Describes a numbered list node as serializable data: child nodes in order, plus arrangement,
 * padding, an optional weight and an optional test tag, as a UiNodeDTO subtype.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.VerticalArrangementDTO
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "NumberedList" is the type name used when read or written as a UiNodeDTO; verticalArrangement,
 * elements and padding have no defaults, so input lacking any of them fails to decode.
 */
@Serializable
@SerialName("NumberedList")
data class NumberedListDTO(
    val verticalArrangement: VerticalArrangementDTO,
    val elements: List<UiNodeDTO>,
    val weight: WeightDTO? = null,
    val padding: PaddingDto,
    val testTag: String? = null
) : UiNodeDTO()
