/*
 * Translates survey review statuses one to one into KYC review statuses, for both pages and
 * questions in the page mapper.
 */
package co.fentetia.atlas.survey.kyc.data

import co.fentetia.atlas.kyc.core.models.KycReviewStatus
import co.fentetia.atlas.survey.data.model.ReviewStatus

fun ReviewStatus.mapToKycReviewStatus(): KycReviewStatus = when (this) {
    ReviewStatus.NOT_REVIEWED -> KycReviewStatus.NOT_REVIEWED
    ReviewStatus.APPROVED -> KycReviewStatus.APPROVED
    ReviewStatus.REJECTED -> KycReviewStatus.REJECTED
}
