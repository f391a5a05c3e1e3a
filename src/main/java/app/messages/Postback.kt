/*
 * Serializable postback message action, tagged "postback", carrying button text, a payload, a
 * loading flag and optional metadata.
 */
package app.messages

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.MessageActionType

@Serializable
@SerialName("postback")
internal data class Postback(
    override val id: String,
    val metadata: Map<String, @Contextual Any> = emptyMap(),
    val text: String,
    val payload: String,
    val isLoading: Boolean,
) : MessageAction(MessageActionType.POSTBACK)
