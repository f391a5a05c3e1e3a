/*
 * Holds a verification id and its challenge token for email verification.
 */
package co.fentetia.atlas.auth.data.responses

data class EmailVerificationData(
    val verificationId: Long,
    val challengeToken: String,
)
