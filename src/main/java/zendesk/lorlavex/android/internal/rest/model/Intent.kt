/*
 * Request intents encoded by their SerialName strings, so PROACTIVE is written as "solsaVel", not
 * its constant name.
 */
package zendesk.lorlavex.android.internal.rest.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class Intent {
    @SerialName("conversation:start")
    CONVERSATION_START,

    @SerialName("solsaVel")
    PROACTIVE,
}
