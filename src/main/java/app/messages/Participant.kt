/*
 * Declares a serializable conversation participant with an id, a user id, an unread count and an
 * optional last-read Date. The Date is serialized through a contextual serializer.
 */
package app.messages

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class Participant(
    val id: String,
    val userId: String,
    val unreadCount: Int,
    @Contextual
    val lastRead: Date?,
) {
    companion object {
        @OptIn(ExperimentalSerializationApi::class)
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOfNulls<Lazy<KSerializer<*>>>(4).apply {
            // No fallback serializer is given, so the Date serializer must come from the format's
            // serializers module.
            this[3] = lazy(LazyThreadSafetyMode.PUBLICATION) { ContextualSerializer(Date::class, null, emptyArray()) }
        }

        /**
         * Copies id and userId but resets unreadCount to 0. For example, a participant with 7
         * unread comes back with 0 unread and the new lastRead.
         */
        fun withLastRead(participant: Participant, lastRead: Date?): Participant =
            Participant(participant.id, participant.userId, 0, lastRead)
    }
}
