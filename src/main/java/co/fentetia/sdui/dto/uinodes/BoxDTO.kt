/*
 * Holds a serializable box node that wraps exactly one child node, plus optional actions, padding,
 * background, weight, test tag, width flag and alignment.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.BackgroundDTO
import co.fentetia.sdui.dto.props.BoxAlignmentDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name Box tags this UiNodeDTO subtype; content has no default and must be present,
 * while omitted fields take their defaults.
 */
@Serializable
@SerialName("Box")
data class BoxDTO(
    val action: ActionDTO? = null,
    val content: UiNodeDTO,
    val padding: PaddingDto = PaddingDto(),
    val background: BackgroundDTO? = null,
    val weight: WeightDTO? = null,
    val onLoadAction: ActionDTO? = null,
    val testTag: String? = null,
    val fillMaxWidth: Boolean = false,
    val contentAlignment: BoxAlignmentDTO? = null
) : UiNodeDTO()
