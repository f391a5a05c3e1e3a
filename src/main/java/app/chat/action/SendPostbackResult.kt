/*
 * Wraps the ActionResult2 of sending a postback as a CardCache.
 */
package app.chat.action

import app.chat.result.ActionResult2

data class SendPostbackResult(val result: ActionResult2) : CardCache()
