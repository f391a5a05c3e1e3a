/*
 * Closed set of registration results: either email verification, with its id and challenge token,
 * or going straight to OTP.
 */
package co.fentetia.atlas.auth.domain.model

sealed class RegisterUserOutcome {
    data class RequiresEmailVerification(
        val verificationId: Long,
        val challengeToken: String
    ) : RegisterUserOutcome()
    object ProceedToOtp : RegisterUserOutcome()

}
