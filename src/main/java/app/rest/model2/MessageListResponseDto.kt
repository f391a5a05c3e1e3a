/*
 * Holds one page of messages, with optional flags telling whether earlier or later pages exist.
 */
package app.rest.model2

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.rest.model.MessageListResponseDto")
internal data class MessageListResponseDto(
    val messages: List<@Contextual Any>,
    val hasPrevious: Boolean?,
    val hasNext: Boolean?
)
