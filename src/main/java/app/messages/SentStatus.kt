/*
 * Sent status of a message, serialized under the "sent" tag; messageId defaults to "SENT",
 * equality compares only messageId, and toString prints it as id.
 */
package app.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.MessageStatus.StatusType

@Serializable
@SerialName("sent")
internal data class SentStatus(
    val messageId: String = "SENT"
) : MessageStatus(StatusType.SENT) {
    override fun toString(): String {
        return "Sent(id=$messageId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SentStatus) return false

        if (messageId != other.messageId) return false

        return true
    }
}
