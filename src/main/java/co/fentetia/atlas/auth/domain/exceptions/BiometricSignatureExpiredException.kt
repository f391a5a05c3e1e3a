/*
 * Message and cause are both optional; omitting the message uses default text.
 */
package co.fentetia.atlas.auth.domain.exceptions

class BiometricSignatureExpiredException(
    message: String = "Biometric authentication expired. Please try again.",
    cause: Throwable? = null
) : Exception(message, cause)
