/*
 * Asks for a conversation transcript, with an optional auth token and a brand name.
 */
package app.chat.action

data class DownloadTranscriptAction(val conversationId: String, val authToken: String?, val brandName: String) :
    ConversationAction()
