/*
 * Serializable UI node of square cards; if contentPadding is omitted it becomes PaddingDto(), and
 * an omitted weight or testTag becomes null.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a UiNodeDTO is decoded polymorphically, the type name ScrollableSquareCards selects this
 * class.
 */
@Serializable
@SerialName("ScrollableSquareCards")
data class ScrollableSquareCardsDTO(
    val cards: List<SquareCardDTO>,
    val contentPadding: PaddingDto = PaddingDto(),
    val weight: WeightDTO? = null,
    val testTag: String? = null,
) : UiNodeDTO()
