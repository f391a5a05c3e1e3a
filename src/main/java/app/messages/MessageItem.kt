/*
 * Card model held in Carousel.items, with a title, an optional description, actions, a size,
 * optional metadata and optional media fields. It is serializable and compared by value through
 * hand-written equals, hashCode and toString over all seven properties.
 */
package app.messages

import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.MessageItemSize

@Serializable
internal class MessageItem constructor(

    val title: String,
    val description: String?,
    val actions: List<MessageAction>,
    val size: MessageItemSize,
    val metadata: Map<String, String>?,
    val mediaUrl: String?,
    val mediaType: String?
) {
    override fun toString(): String {
        return "MessageItem(title=$title, description=$description, actions=$actions, " +
                "size=$size, metadata=$metadata, mediaUrl=$mediaUrl, mediaType=$mediaType)"
    }

    /**
     * Two items are equal only when every property matches, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageItem) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (actions != other.actions) return false
        if (size != other.size) return false
        if (metadata != other.metadata) return false
        if (mediaUrl != other.mediaUrl) return false
        if (mediaType != other.mediaType) return false

        return true
    }

    /**
     * Folds each property into the hash with multiplier 31, with a null adding 0, so items that
     * are equal under equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + actions.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (mediaUrl?.hashCode() ?: 0)
        result = 31 * result + (mediaType?.hashCode() ?: 0)
        return result
    }

}
