/*
 * Asks to open an attachment held in a local File for a conversation.
 */
package app.chat.action

import java.io.File

data class OpenAttachmentFromFile(
    val file: File,
    val conversationId: String
) : CardCache()
