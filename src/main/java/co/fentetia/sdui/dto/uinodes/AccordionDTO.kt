package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded when a node's type name is "Accordion": a titled header (with an optional node of its
 * own) that expands to show one nested node.
 */
@Serializable
@SerialName("Accordion")
data class AccordionDTO(
    val title: String,
    val contentTitle: UiNodeDTO? = null,
    val content: UiNodeDTO,
    val headerPadding: PaddingDto = PaddingDto(),
    val action: ActionDTO? = null,
    val weight: WeightDTO? = null,
    val testTag: String? = null
) : UiNodeDTO()
