/*
 * Serializable UI node of icon-and-text children; if padding is omitted it becomes PaddingDto(),
 * and an omitted weight or testTag becomes null.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a UiNodeDTO is decoded polymorphically, the type name ScrollableIconAndText selects this
 * class.
 */
@Serializable
@SerialName("ScrollableIconAndText")
data class ScrollableIconAndTextDTO(
    val children: List<IconAndTextDTO>,
    val padding: PaddingDto = PaddingDto(),
    val weight: WeightDTO? = null,
    val testTag: String? = null,
) : UiNodeDTO()
