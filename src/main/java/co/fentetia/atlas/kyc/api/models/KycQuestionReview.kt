/*
 * Mutable review outcome, with both fields allowed to be null.
 */
package co.fentetia.atlas.kyc.api.models

data class KycQuestionReview(

  var reviewStatus: KycReviewStatus?,
  var rejectionReasons: List<String>?
)
