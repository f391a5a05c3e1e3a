/*
 * Mutable review outcome, where the status and the rejection reasons may each be null.
 */
package co.fentetia.atlas.kyc.core.models

data class KycQuestionReview(var reviewStatus: KycReviewStatus?, var rejectionReasons: List<String>?)
