/*
 * Ties an integer profileUpdateId to the VerificationData that carries the code.
 */
package co.fentetia.atlas.auth.data.requests

data class VerifyNewAttributeRequest(
    val profileUpdateId: Int,
    val verificationData: VerificationData,
    )
