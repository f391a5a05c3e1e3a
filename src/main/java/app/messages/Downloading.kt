/*
 * Serializable message status tagged "downloading" that always hands the DOWNLOADING status type
 * to its parent and has a fixed default id.
 */
package app.messages

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import zendesk.lorlavex.android.model.MessageStatus.StatusType

@Serializable
@SerialName("downloading")
class Downloading(
    val messageId: String = "DOWNLOADING",
) : MessageStatus(StatusType.DOWNLOADING) {

    /**
     * Only messageId decides equality, since the status type is the same constant for every
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Downloading) return false

        if (messageId != other.messageId) return false

        return true
    }

    override fun hashCode(): Int {
        return messageId.hashCode()
    }

    override fun toString(): String {
        return "Downloading(id=$messageId)"
    }
}
