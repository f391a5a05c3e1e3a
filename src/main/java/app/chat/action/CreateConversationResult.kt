/*
 * Pairs a conversation-creation ActionResult2 with its User as a CardCache.
 */
package app.chat.action

import app.chat.result.ActionResult2
import app.messages.User

data class CreateConversationResult(val result: ActionResult2, val user: User) : CardCache()
