/*
 * Serializable source of a message: its type, plus a nullable id and session id.
 */
package app.rest.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("zendesk.lorlavex.android.internal.rest.model.MessageSourceDto")
data class MessageSourceDto(
    val id: String?,
    val type: String,
    val sessionId: String?
)
