/*
 * Wraps the ActionResult2 of adding a conversation as a CardCache.
 */
package app.chat.action

import app.chat.result.ActionResult2

data class ConversationAddedResult(val result: ActionResult2) : CardCache()
