/*
 * Serializable name and label pair that describes one option of a message field.
 */
package app.rest.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.rest.model.MessageFieldOptionDto")
data class MessageFieldOptionDto(
    val name: String,
    val label: String,
)
