/*
 * Describes a serializable large card UI node: an image string, a nested content node, and
 * optional action, weight and test tag fields, all defaulting to null.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Under polymorphic UiNodeDTO serialization, "LargeCard" is the tag that selects this subtype.
 */
@Serializable
@SerialName("LargeCard")
@JsonClassDiscriminator("type")
public data class LargeCardDTO(
    val image: String,
    val content: UiNodeDTO,
    val action: ActionDTO? = null,
    val weight: WeightDTO? = null,
    val testTag: String? = null,
) : UiNodeDTO()
