/*
 * Asks to refresh the conversation with the given id.
 */
package app.chat.action

internal data class RefreshConversation(val conversationId: String) : ConversationAction()
