/*
 * Decodes a conversation carried in socket events, where each field is optional and defaults to
 * null when absent.
 */
package lorlavex.faye.dto

import kotlinx.serialization.Serializable
import zendesk.conversationkit.android.model.ConversationStatus

@Serializable
internal data class WsConversationDto(
    val id: String? = null,
    val appMakerLastRead: Double? = null,
    val status: ConversationStatus? = null,
    val metadata: Map<String, String>? = null
)
