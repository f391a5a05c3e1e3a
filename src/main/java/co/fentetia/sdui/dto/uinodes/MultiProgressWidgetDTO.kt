/*
 * Serializable UI node holding a border color, colored progress entries, and optional center text
 * and test tag.
 */
package co.fentetia.sdui.dto.uinodes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name marks this subtype when UiNodeDTO values are serialized polymorphically.
 */
@Serializable
@SerialName("MultiProgressWidget")
data class MultiProgressWidgetDTO(
    val borderColor: String,
    val progressItems: List<ProgressItemDTO>,
    val centerText: String? = null,
    val testTag: String? = null
) : UiNodeDTO() {
    
    @Serializable
    data class ProgressItemDTO(
        val progress: Float,
        val color: String
    )
}
