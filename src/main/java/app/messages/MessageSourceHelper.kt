/*
 * Maps a raw source string to a MessageSourceType: "android" counts as USER, other strings are
 * matched against each entry's value, and anything unmatched becomes BOT.
 */
package app.messages

import kotlinx.serialization.KSerializer
import zendesk.lorlavex.android.model.MessageSourceType

internal object MessageSourceHelper {
    fun fromValue(value: String): MessageSourceType {
        // "android" is treated as a user source
        if (value == "android") return MessageSourceType.USER
        // The first entry whose value equals the string wins; no match falls back to BOT instead
        // of throwing.
        return MessageSourceType.entries.firstOrNull { messageSourceType ->
            messageSourceType.value == value
        } ?: MessageSourceType.BOT
    }

    fun serializer(): KSerializer<MessageSourceType> = MessageSourceType.serializer()
}
