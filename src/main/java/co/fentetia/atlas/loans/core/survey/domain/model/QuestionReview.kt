/*
 * Mutable, nullable review status and rejection reasons recorded for one question.
 */
package co.fentetia.atlas.loans.core.survey.domain.model

import co.fentetia.atlas.loans.core.survey.data.model.ReviewStatus

data class QuestionReview(var reviewStatus:ReviewStatus?, var rejectionReasons:List<String>?)
