/*
 * Declares the serializable "file" message content: a media attachment with text, alt text, URL,
 * media type and byte size, passing MessageType.FILE to MessageContent. When omitted, sourceType
 * defaults to BOT and blockChatInput to false.
 */
package app.messages

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.MessageSourceType
import zendesk.lorlavex.android.model.MessageType

@Serializable
@SerialName("file")
data class FileMessage (
    val text: String,
    val altText: String,
    val mediaUrl: String,
    val mediaType: String,
    val mediaSize: Long,
    val attachmentId: String?,
    val sourceType : MessageSourceType = MessageSourceType.BOT,
    override val blockChatInput: Boolean? = false
) : MessageContent(
    type = MessageType.FILE
) {
    override fun toString(): String =
        "File(text=$text, altText=$altText, mediaUrl=$mediaUrl, mediaType=$mediaType, mediaSize=$mediaSize, " +
            "attachmentId=$attachmentId, sourceType=$sourceType, blockChatInput=$blockChatInput)"

    companion object {
        /**
         * Eight slots, one per constructor property. Only slot 6, sourceType, holds a serializer:
         * the enum's own, created once on first access.
         */
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOfNulls<Lazy<KSerializer<*>>>(8).apply {
            this[6] = lazy(LazyThreadSafetyMode.PUBLICATION) { MessageSourceType.serializer() }
        }
    }
}
