package app.messages

import kotlinx.serialization.Serializable

/**
 * One page of conversations, plus whether another page can be requested.
 */
@Serializable
data class ConversationsPagination(
    /**
     * The list of [Conversations][Conversation] returned.
     */
    val conversations: List<Conversation>,

    /**
     * Whether or not there are more [Conversations][Conversation] to load.
     */
    val hasMore: Boolean
)
