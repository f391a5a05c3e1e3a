/*
 * Asks for the conversation with the given id, as a ConversationAction.
 */
package app.chat.action

data class GetConversation(
    val conversationId: String
) : ConversationAction()
