/*
 * Carries the Conversation whose attachment download has started, as a CardCache.
 */
package app.chat.action

import app.messages.Conversation

data class AttachmentDownloadStarted(val conversation: Conversation) : CardCache()
