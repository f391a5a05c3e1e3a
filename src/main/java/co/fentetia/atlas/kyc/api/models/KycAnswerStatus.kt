/*
 * Tells whether a KYC answer is still required or already submitted.
 */
package co.fentetia.atlas.kyc.api.models

enum class KycAnswerStatus {
    REQUIRED,
    SUBMITTED
}
