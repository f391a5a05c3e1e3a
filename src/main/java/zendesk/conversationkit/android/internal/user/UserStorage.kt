/*
 * Reads and writes conversations in a key-value store keyed by conversation id, with every access
 * moved onto a shared background dispatcher.
 */
package zendesk.conversationkit.android.internal.user

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.messages.Conversation
import storage.KeyValueStore

internal class UserStorage(private val store: KeyValueStore) {

    private val dispatcher: CoroutineDispatcher

    init {
        // Parallelism 1 makes the gets and puts of this instance run one at a time, never
        // overlapping.
        dispatcher = Dispatchers.IO.limitedParallelism(1)
    }

    suspend fun getConversation(conversationId: String): Conversation? =
        withContext(dispatcher) {
            store.get(conversationId, Conversation::class.java)
        }

    suspend fun saveConversation(conversation: Conversation) {
        withContext(dispatcher) {
            store.put(conversation.id, conversation)
        }
    }

}
