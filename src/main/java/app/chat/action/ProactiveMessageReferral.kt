/*
 * Refers a conversation to a proactive message whose id may be null.
 */
package app.chat.action

data class ProactiveMessageReferral(val conversationId: String, val proactiveMessageId: Int?) : ConversationAction()
