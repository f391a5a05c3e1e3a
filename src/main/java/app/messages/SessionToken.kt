/*
 * Wraps a session token string in a single-value data class.
 */
package app.messages

data class SessionToken(val value: String) : kotlin.jvm.internal.h_2()
