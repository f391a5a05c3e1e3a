/*
 * Serializable message action tagged "share" that passes the SHARE action type to its parent and
 * carries a message id plus string metadata, which is empty by default.
 */
package app.messages

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import zendesk.lorlavex.android.model.MessageActionType

@Serializable
@SerialName("share")
class Share(

    private val messageId: String,
    val metadata: Map<String, String> = mapOf(),
) : MessageAction(MessageActionType.SHARE) {

    /**
     * Fulfils the parent's getMessageId from the private constructor value.
     */
    override fun getMessageId(): String {
        return messageId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Share) return false

        if (messageId != other.messageId) return false
        // Map equality compares entries, so two map instances with the same key-value pairs count
        // as equal.
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "Share(id=$messageId, metadata=$metadata)"
    }
}
