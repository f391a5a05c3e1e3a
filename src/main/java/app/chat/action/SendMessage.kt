/*
 * Request to send a message into a conversation identified by its id; instances compare and hash
 * by both the message and the conversation id.
 */
package app.chat.action

class SendMessage(
    val message: app.messages.Message2,
    val conversationId: String,
) : Request2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendMessage) return false
        if (message != other.message) return false
        if (conversationId != other.conversationId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // Mixes in the id with the 31 multiplier, keeping the hash consistent with equals.
        result = 31 * result + conversationId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SendMessage(message=$message, conversationId=$conversationId)"
    }
}
