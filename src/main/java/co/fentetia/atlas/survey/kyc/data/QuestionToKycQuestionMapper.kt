/*
 * Reduces a survey Question to the KYC module's KycQuestion, keeping its ids and translating its
 * tag and review.
 */
package co.fentetia.atlas.survey.kyc.data

import co.fentetia.atlas.kyc.core.models.KycQuestion
import co.fentetia.atlas.kyc.core.models.KycQuestionReview
import co.fentetia.atlas.survey.domain.model.Question
import javax.inject.Inject

class QuestionToKycQuestionMapper @Inject constructor() {

    /**
     * A null review status stays null, while rejection reasons pass through unchanged.
     */
    fun map(source: Question) = source.run {
        KycQuestion(
            pageId = pageId,
            questionId = questionId,
            questionTag = questionTag.mapToKycQuestionTag(),
            review = KycQuestionReview(
                reviewStatus = review.reviewStatus?.mapToKycReviewStatus(),
                rejectionReasons = review.rejectionReasons
            )
        )
    }
}
