/*
 * Serializable message envelope: a type string and a conversation, plus a message and an activity
 * that both default to null.
 */
package lorlavex.faye.dto

import app.rest.model2.MessageDto
import kotlinx.serialization.Serializable

@Serializable
data class WsFayeMessageDto(
    val type: String,
    val conversation: WsConversationDto,
    val message: MessageDto? = null,
    val activity: WsActivityEventDto? = null,
)
