/*
 * Request that sends a postback for a given action id within a conversation; two requests are
 * equal only when both the conversation id and the action id match.
 */
package app.chat.action

class SendPostbackAction(
    val conversationId: String,
    val actionId: String,
) : Request2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendPostbackAction) return false
        if (conversationId != other.conversationId) return false
        if (actionId != other.actionId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + actionId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SendPostbackAction(conversationId=$conversationId, actionId=$actionId)"
    }
}
