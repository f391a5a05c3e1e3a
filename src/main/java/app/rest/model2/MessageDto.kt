/*
 * Serializable message record in which only id, authorId, role, received and type are non-null,
 * and every other field is nullable.
 */
package app.rest.model2

import kotlinx.serialization.Serializable

/**
 * Media details are split across mediaUrl, mediaType and mediaSize, while quotedMessageId and
 * attachmentId refer to other records by id string.
 */
@Serializable
data class MessageDto(
    val id: String,
    val authorId: String,
    val role: String,
    val subroles: List<String>?,
    val name: String?,
    val avatarUrl: String?,
    val received: Double,
    val type: String,
    val text: String?,
    val textFallback: String?,
    val altText: String?,
    val payload: String?,
    val metadata: Map<String, String>?,
    val mediaUrl: String?,
    val mediaType: String?,
    val mediaSize: Long?,
    val coordinates: CoordinatesDto?,
    val location: LocationDto?,
    val actions: List<String>?,
    val items: List<String>?,
    val displaySettings: DisplaySettingsDto?,
    val blockChatInput: Boolean?,
    val fields: List<String>?,
    val quotedMessageId: String?,
    val source: MessageSourceDto?,
    val attachmentId: String?,
    val htmlText: String?
)
