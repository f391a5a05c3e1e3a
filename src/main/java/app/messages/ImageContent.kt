/*
 * Serializable image message content, tagged "image" and typed MessageType.IMAGE, that holds the
 * remote media URL, an optional local URI and attachment id, and the media type and size.
 */
package app.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.MessageSourceType
import zendesk.lorlavex.android.model.MessageType

/**
 * Fields with defaults may be left out when decoding, which sets sourceType to BOT and
 * blockChatInput to false, though an explicit null is still accepted for blockChatInput.
 */
@Serializable
@SerialName("image")
data class ImageContent(
    val text: String,
    val mediaUrl: String,
    val localUri: String?,
    val mediaType: String,
    val mediaSize: Long,
    val actions: List<MessageAction>? = null,
    val attachmentId: String?,
    val htmlText: String? = null,
    val altText: String? = null,
    val sourceType: MessageSourceType = MessageSourceType.BOT,
    override val blockChatInput: Boolean? = false,
) : MessageContent(MessageType.IMAGE) {

    /**
     * Prints every property by name.
     */
    override fun toString(): String =
        "Image(text=$text, mediaUrl=$mediaUrl, localUri=$localUri, mediaType=$mediaType, " +
            "mediaSize=$mediaSize, actions=$actions, attachmentId=$attachmentId, htmlText=$htmlText, " +
            "altText=$altText, sourceType=$sourceType, blockChatInput=$blockChatInput)"
}
