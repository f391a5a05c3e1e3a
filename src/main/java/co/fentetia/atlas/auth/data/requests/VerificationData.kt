/*
 * Wraps a single code string and is nested in VerifyNewAttributeRequest as its verification data.
 */
package co.fentetia.atlas.auth.data.requests

data class VerificationData(
    val code: String,
    )
