/*
 * Serializable conversation kinds whose serialized names differ from the constant names, such as
 * GROUP stored as sdkGroup.
 */
package zendesk.lorlavex.android.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Enum defining the conversation type.
 */
@Serializable
enum class ConversationType {
    @SerialName("personal")
    PERSONAL,

    @SerialName("sdkGroup")
    GROUP
}
