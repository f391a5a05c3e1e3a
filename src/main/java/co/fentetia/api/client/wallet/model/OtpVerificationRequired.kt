/*
 * An authentication error whose identifier, target and code length may each be null.
 */
package co.fentetia.api.client.wallet.model

data class OtpVerificationRequired(
    val multiFactorAuthId: String?,
    val target: String?,
    val codeLength: Int?
) : AuthenticationError
