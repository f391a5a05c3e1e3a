/*
 * Holds one conversation's state as a serializable value: its identity and display details, its
 * participants including the current user, the loaded messages with a flag for earlier ones, and
 * its status and routing fields.
 */
package app.messages

import java.util.Date
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.ConversationRoutingStatus
import zendesk.lorlavex.android.model.ConversationStatus
import zendesk.lorlavex.android.model.ConversationType

/**
 * routingStatus has a default of UNKNOWN, so input without that field can still be decoded.
 */
@Serializable
data class Conversation(
    val id: String,
    val displayName: String?,
    val description: String?,
    val iconUrl: String?,
    val type: ConversationType,
    val isDefault: Boolean,
    val business: List<Any>,
    val businessLastRead: Date?,
    val lastUpdatedAt: Double?,
    val myself: Participant?,
    val participants: List<Participant>,
    val messages: List<Message>,
    val hasPrevious: Boolean,
    val status: ConversationStatus,
    val metadata: Map<String, Any>?,
    val routingStatus: ConversationRoutingStatus = ConversationRoutingStatus.UNKNOWN,
    val createdAt: Date?
)
