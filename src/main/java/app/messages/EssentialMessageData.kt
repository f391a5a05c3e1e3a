/*
 * Copies nine fields from a Message2 once, at construction, and bases equality, hashing and the
 * text form on exactly those fields. Any Message2 property not copied here has no effect on
 * whether two instances compare equal.
 */
package app.messages

import java.util.Date

/**
 * Each field is read from the message only when this object is built, so later reassignment on the
 * Message2 is not reflected here.
 */
internal class EssentialMessageData(message: Message2) {
    val id: String = message.id
    val author: Author = message.author
    val status: MessageStatus = message.status
    val received: Date = message.received
    val created: Date? = message.created
    val content: MessageContent = message.content
    val metadata: Map<String, Any>? = message.metadata
    val sourceId: String? = message.sourceId
    val localId: String = message.localId

    /**
     * Every one of the nine fields must match. Metadata is compared by Map equality, and two nulls
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EssentialMessageData) return false

        if (id != other.id) return false
        if (author != other.author) return false
        if (status != other.status) return false
        if (received != other.received) return false
        if (created != other.created) return false
        if (content != other.content) return false
        if (metadata != other.metadata) return false
        if (sourceId != other.sourceId) return false
        if (localId != other.localId) return false

        return true
    }

    /**
     * Uses the same nine fields as equals with the factor 31, and each null field adds 0, so
     * objects that are equal also hash equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + received.hashCode()
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + content.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + localId.hashCode()
        return result
    }

    override fun toString(): String {
        return "EssentialMessageData(id=$id, author=$author, status=$status, received=$received, created=$created, content=$content, metadata=$metadata, sourceId=$sourceId, localId=$localId)"
    }

}
