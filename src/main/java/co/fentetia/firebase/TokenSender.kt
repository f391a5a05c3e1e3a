/*
 * Single-method interface that sends a push token and returns a Boolean result.
 */
package co.fentetia.firebase

fun interface TokenSender {
    fun sendToken(token: String): Boolean
}
