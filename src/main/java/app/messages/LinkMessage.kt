/*
 * Serializable link action with the serial name "link". It passes MessageActionType.LINK to
 * MessageAction. toString, equals and hashCode are written by hand over the six constructor
 * properties, and none of them look at the action type.
 */
package app.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.MessageActionType
import zendesk.lorlavex.android.model.MessageSourceType

/**
 * Metadata defaults to an empty map, but null can still be passed in explicitly.
 */
@Serializable
@SerialName("link")
class LinkMessage(override val id: String, val metadata: Map<String, String>? = mapOf(), val text: String?, val uri: String?, val isDefault: Boolean, val sourceType: MessageSourceType) : MessageAction(MessageActionType.LINK) {
    /**
     * isDefault is printed under the label "default".
     */
    override fun toString(): String {
        return StringBuilder().run {
            append("Link(")
            append("id=")
            append(id)
            append(", metadata=")
            append(metadata)
            append(", text=")
            append(text)
            append(", uri=")
            append(uri)
            append(", default=")
            append(isDefault)
            append(", sourceType=")
            append(sourceType)
            append(")")
            toString()
        }
    }

    /**
     * Only another LinkMessage can be equal, and then all six properties must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkMessage) return false
        if (id != other.id) return false
        if (metadata != other.metadata) return false
        if (text != other.text) return false
        if (uri != other.uri) return false
        if (isDefault != other.isDefault) return false
        if (sourceType != other.sourceType) return false
        return true
    }

    /**
     * A null property adds 0. Because an empty map also hashes to 0, null metadata and empty
     * metadata give the same hash even though equals tells them apart.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + sourceType.hashCode()
        return result
    }
}
