/*
 * Serializable icon UI node with a required color string, size and resource, plus an optional
 * description, action and testTag.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.IconResourceDTO
import co.fentetia.sdui.dto.props.IconSizeDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "Icon" serial name tags this subtype in polymorphic JSON; unlike IconAndText, its action may
 * be omitted and then defaults to null.
 */
@Serializable
@SerialName("Icon")
data class IconDTO(
    val color: String,
    val description: String? = null,
    val action: ActionDTO? = null,
    val size: IconSizeDTO,
    val resource: IconResourceDTO,
    val testTag: String? = null,
) : UiNodeDTO()
