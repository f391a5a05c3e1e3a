/*
 * Asks to load messages of a conversation from before the given timestamp.
 */
package app.chat.action

internal data class LoadMoreMessages(val conversationId: String, val beforeTimestamp: Double) : ConversationAction()
