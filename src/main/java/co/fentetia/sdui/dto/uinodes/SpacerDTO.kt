/*
 * Holds a spacer node's size, color, corner radius, weight and test tag; omitted fields decode as
 * null, or 0 for radius.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "Spacer" is the type name that polymorphic decoding as UiNodeDTO matches to pick this class.
 */
@Serializable
@SerialName("Spacer")
data class SpacerDTO(
    val width: Int? = null,
    val height: Int? = null,
    val backgroundColor: String? = null,
    val radius: Int = 0,
    val weight: WeightDTO? = null,
    val testTag: String? = null
) : UiNodeDTO()
