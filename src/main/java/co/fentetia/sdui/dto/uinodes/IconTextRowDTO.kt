/*
 * Serializable UI node describing a row with an icon, a title, optional arrow and divider flags,
 * and an action, named "IconTextRow" for polymorphic decoding as a UiNodeDTO.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Only weight and testTag have defaults, so JSON may omit them; the other properties are required
 * when decoding.
 */
@Serializable
@SerialName("IconTextRow")
@JsonClassDiscriminator("type")
data class IconTextRowDTO(
    val iconUrl: String,
    val title: String,
    val showArrow: Boolean,
    val showDivider: Boolean,
    val action: ActionDTO,
    val weight: WeightDTO? = null,
    val testTag: String? = null,
) : UiNodeDTO()
