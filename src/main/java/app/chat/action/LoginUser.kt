/*
 * Asks to log a user in with the given JWT string.
 */
package app.chat.action

data class LoginUser(val jwt: String) : ConversationAction()
