/*
 * Describes one small-card UI node as serializable data: icon, title, subtitle key and optional
 * value, arrow flag, tap action, and optional weight and test tag.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoded as a polymorphic UiNodeDTO, the "SmallCard" serial name selects this class; fields
 * without defaults must be present in the input, while nullable defaulted ones may be omitted.
 */
@Serializable
@SerialName("SmallCard")
data class SmallCardDTO(
    val icon: String,
    val title: String,
    val subTitleKey: String,
    val subTitleValue: String? = null,
    val showArrowIcon: Boolean,
    val action: ActionDTO,
    val weight: WeightDTO? = null,
    val testTag: String? = null
) : UiNodeDTO()
