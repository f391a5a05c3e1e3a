/*
 * Carries a Message2 received in the conversation with the given id.
 */
package app.chat.action

import app.messages.Message2

data class MessageReceived(val conversationId: String, val message: Message2) : ConversationAction()
