/*
 * Holds a card node's required image, title and description strings; omitted action, weight and
 * test tag decode as null.
 */
package co.fentetia.sdui.dto.uinodes

import co.fentetia.sdui.dto.ActionDTO
import co.fentetia.sdui.dto.props.WeightDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kotlin uses of this class get a deprecation warning, but "SquareCard" payloads still decode into
 * it.
 */
@Deprecated("SquareCardDTO is deprecated")
@Serializable
@SerialName("SquareCard")
data class SquareCardDTO(
    val image: String,
    val title: String,
    val description: String,
    val action: ActionDTO? = null,
    val weight: WeightDTO? = null,
    val testTag: String? = null
) : UiNodeDTO()
