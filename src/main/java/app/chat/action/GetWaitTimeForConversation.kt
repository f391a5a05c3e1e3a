/*
 * Asks for the wait time of the conversation with the given id.
 */
package app.chat.action

internal data class GetWaitTimeForConversation(
    val conversationId: String
) : ConversationAction()
