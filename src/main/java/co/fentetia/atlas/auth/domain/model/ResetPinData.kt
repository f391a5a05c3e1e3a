/*
 * Closed set of reset-PIN results: selfie data, security questions to answer, or a data-free OTP
 * case.
 */
package co.fentetia.atlas.auth.domain.model

sealed class ResetPinData {
    data class SelfieAuth(
            val selfieToken: String,
            val faceAuthenticationHint: String,
            val sdkUrl: String,
            val verificationId: String,
    ): ResetPinData()
    data class SecurityQuestions(
            val securityQuestions: List<SecurityQuestion>
    ): ResetPinData()
    /**
     * A singleton object, because this case carries no data.
     */
    object OtpSent : ResetPinData()
}
