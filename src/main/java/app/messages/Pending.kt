package app.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.MessageStatus.StatusType

/**
 * Concrete implementation of status class for pending message.
 */
@SerialName("pending")
@Serializable
data class Pending(
    val id: String = "PENDING"
) : MessageStatus(StatusType.PENDING)
