package zendesk.lorlavex.android.model

import kotlinx.serialization.Serializable

/**
 * This is the state of purchase being made within a [Message].
 */
@Serializable
enum class MessageActionBuyState {
    OFFERED,

    PAID
}
