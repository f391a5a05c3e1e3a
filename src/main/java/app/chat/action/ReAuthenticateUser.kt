/*
 * Asks to authenticate the user again with the given JWT, as a CardCache.
 */
package app.chat.action

internal data class ReAuthenticateUser(val jwt: String) : CardCache()
