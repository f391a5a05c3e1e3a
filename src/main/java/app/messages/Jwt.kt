package app.messages

/**
 * A class for handling JSON Web Tokens
 */
data class Jwt(val value: String) : kotlin.jvm.internal.h_2()
