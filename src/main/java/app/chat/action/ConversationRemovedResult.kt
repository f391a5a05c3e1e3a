/*
 * Wraps the ActionResult2 of removing a conversation as a CardCache.
 */
package app.chat.action

import app.chat.result.ActionResult2

data class ConversationRemovedResult(val result: ActionResult2) : CardCache()
