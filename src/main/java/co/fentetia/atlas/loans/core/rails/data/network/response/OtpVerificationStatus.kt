/*
 * The two outcomes of an OTP check, carried as the verify response's status.
 */
package co.fentetia.atlas.loans.core.rails.data.network.response

enum class OtpVerificationStatus {
    MATCH_SUCCESS, MATCH_FAILURE
}
