package app.messages

import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import zendesk.lorlavex.android.model.AuthorType
import zendesk.core.android.internal.toTimestamp

object ConversationFactory {

    /**
     * Creates a new [Message] object with the provided message content and optional metadata and client id.
     * @param messageContent The content of the message to be created.
     * @param metadata Optional metadata associated with the message. Defaults to an empty map if not provided.
     * @param clientId Optional client id associated with the message. Defaults to null.
     * @return A pending [Message] authored by the user, built from the provided message content and metadata.
     */
    fun create(
        messageContent: MessageContent,
        metadata: Map<String, Any> = emptyMap(),
        clientId: String? = null
    ): Message {
        // One Date feeds receivedAt, createdAt and messageRecordCreatedAt, so all three describe
        // the same instant.
        val now = Date()
        // This id is reused as localMessageId; the author gets its own separate random id.
        val messageId = UUID.randomUUID().toString()

        // messageRecordCreatedAt treats toTimestamp() as milliseconds and truncates to whole
        // seconds: 12345 ms becomes 12.0.
        return Message(
            id = messageId,
            author = Author(
                id = UUID.randomUUID().toString(),
                type = AuthorType.USER,
                avatarUrls = emptyList(),
                "",
                null
            ),
            status = Pending(),
            receivedAt = now,
            createdAt = now,
            messageRecordCreatedAt = TimeUnit.MILLISECONDS.toSeconds(
                now.toTimestamp()
            ).toDouble(),
            content = messageContent,
            metadata = metadata,
            null,
            localMessageId = messageId,
            clientId = clientId
        )
    }
}
