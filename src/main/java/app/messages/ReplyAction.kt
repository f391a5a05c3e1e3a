/*
 * Reply message action serialized as "reply", carrying display text, an optional icon and a
 * payload alongside its id and string metadata; equality, hash and text form all cover the same
 * five properties.
 */
package app.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.MessageActionType

@Serializable
@SerialName("reply")
class ReplyAction internal constructor(override val id: String,
                                       internal val metadata: Map<String, String> = mapOf<String, String>(),
                                       internal val text: String,
                                       internal val iconUrl: String?,
                                       internal val payload: String) : MessageAction(MessageActionType.REPLY) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReplyAction) return false

        if (id != other.id) return false
        if (metadata != other.metadata) return false
        if (text != other.text) return false
        if (iconUrl != other.iconUrl) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + metadata.hashCode()
        result = 31 * result + text.hashCode()
        // A null iconUrl contributes 0, which keeps the hash consistent with equals treating two
        // null icons as equal.
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "Reply(id=$id, metadata=$metadata, text=$text, iconUrl=$iconUrl, payload=$payload)"
    }
}
