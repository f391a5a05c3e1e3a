package co.fentetia.atlas.survey.domain.model

import co.fentetia.atlas.survey.data.model.ReviewStatus

/**
 * The review status of a Question (rejected or approved) and its rejection reasons.
 */
data class QuestionReview(
    var reviewStatus: ReviewStatus?,
    var rejectionReasons: List<String>?
)
