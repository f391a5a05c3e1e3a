/*
 * Wraps the ActionResult2 of updating a conversation as a CardCache.
 */
package app.chat.action

import app.chat.result.ActionResult2

data class ConversationUpdatedResult(val result: ActionResult2) : CardCache()
