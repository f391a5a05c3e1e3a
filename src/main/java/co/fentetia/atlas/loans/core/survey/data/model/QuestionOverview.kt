/*
 * Describes one question for display: its id and optional tag, its text and options, whether it is
 * hidden, the current answer with its status, and a review status that can be changed in place.
 */
package co.fentetia.atlas.loans.core.survey.data.model

import co.fentetia.atlas.loans.core.survey.domain.model.AnswerStatus
import co.fentetia.atlas.loans.core.survey.domain.model.Option

data class QuestionOverview(
        val questionId: Int,
        val questionTag: QuestionTag?,
        val title: String,
        val subText: String,
        val isHidden: Boolean,
        val optionsList: List<Option>,
        val answer: String?,
        val answerStatus: AnswerStatus,
        var reviewStatus: ReviewStatus

)
