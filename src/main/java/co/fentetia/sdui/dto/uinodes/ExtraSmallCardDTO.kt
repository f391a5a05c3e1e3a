/*
 * Describes a serializable UI node carrying an icon and text, decoded polymorphically as a
 * UiNodeDTO subtype.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.PaddingDto
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Only icon and text must appear in the JSON; if action, weight or testTag are left out they
 * become null, and padding becomes a default PaddingDto.
 */
@Serializable
@SerialName("ExtraSmallCard")
@JsonClassDiscriminator("type") // type will be "ExtraSmallCard"
data class ExtraSmallCardDTO(
    val icon: String,
    val text: String,
    val action: ActionDTO? = null,
    val padding: PaddingDto = PaddingDto(),
    val weight: WeightDTO? = null,
    val testTag: String? = null
) : UiNodeDTO()
