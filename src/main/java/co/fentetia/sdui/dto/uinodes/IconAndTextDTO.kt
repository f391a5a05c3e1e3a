/*
 * Serializable UI node that pairs an icon string and text with a required action, decoded as a
 * UiNodeDTO subtype.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "IconAndText" serial name tags this subtype in polymorphic JSON; if omitted, padding
 * defaults to PaddingDto() and weight and testTag to null.
 */
@Serializable
@SerialName("IconAndText")
data class IconAndTextDTO(
    val icon: String,
    val text: String,
    val action: ActionDTO,
    val padding: PaddingDto = PaddingDto(),
    val weight: WeightDTO? = null,
    val testTag: String? = null,
) : UiNodeDTO()
