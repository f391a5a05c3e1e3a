/*
 * Wraps the ActionResult2 reported when user access is revoked, as a CardCache.
 */
package app.chat.action

import app.chat.result.ActionResult2

data class UserAccessRevoked(val result: ActionResult2) : CardCache()
