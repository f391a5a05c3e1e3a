/*
 * Marks whether an answer is still required or already submitted.
 */
package co.fentetia.atlas.kyc.core.models

enum class KycAnswerStatus {
    REQUIRED,
    SUBMITTED,
}
