package zendesk.lorlavex.android.model

import kotlinx.serialization.Serializable

/**
 * This is the layout preference of the item passed within a [Message].
 */
@Serializable
enum class MessageItemSize {
    COMPACT,

    LARGE
}
