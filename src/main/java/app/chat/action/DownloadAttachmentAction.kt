/*
 * Names the conversation and the Message2 for an attachment download ConversationAction.
 */
package app.chat.action

import app.messages.Message2

data class DownloadAttachmentAction(
    val conversationId: String,
    val message: Message2
) : ConversationAction()
