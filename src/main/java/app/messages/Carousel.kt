/*
 * Carousel message content, serialized under the "carousel" tag, with item cards, a source
 * defaulting to BOT and a nullable blockChatInput flag defaulting to false.
 */
package app.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.MessageSourceType
import zendesk.lorlavex.android.model.MessageType

@Serializable
@SerialName("carousel")
internal data class Carousel(

    val items: List<MessageItem>,
    val sourceType: MessageSourceType = MessageSourceType.BOT,
    override val blockChatInput: Boolean? = false
) : MessageContent(MessageType.CAROUSEL) {
    override fun toString(): String {
        return "Carousel(items=$items, sourceType=$sourceType, blockChatInput=$blockChatInput)"
    }

    /**
     * Equality covers the three properties that the generated hashCode uses, so equal carousels
     * hash alike; a null and a false blockChatInput are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Carousel) return false

        if (items != other.items) return false
        if (sourceType != other.sourceType) return false
        if (blockChatInput != other.blockChatInput) return false

        return true
    }

}
