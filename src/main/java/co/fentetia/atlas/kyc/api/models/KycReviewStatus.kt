/*
 * Review outcomes used by question overviews and question reviews.
 */
package co.fentetia.atlas.kyc.api.models

enum class KycReviewStatus {
  APPROVED,
  NOT_REVIEWED,
  REJECTED
}
