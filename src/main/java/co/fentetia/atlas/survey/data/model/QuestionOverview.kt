package co.fentetia.atlas.survey.data.model

import co.fentetia.atlas.survey.domain.model.AnswerStatus
import co.fentetia.atlas.survey.domain.model.Option

/**
 * Entity holding Question overview data
 * @param questionId represents question id
 * @param questionTag represents question tag
 * @param title represents the title of the survey question
 * @param subText represents optional description of the question
 * @param isHidden represents marking if question is computed
 * @param optionsList represents extracted possible choices
 * @param answer represents user answer
 * @param answerStatus represents question answer status
 * @param reviewStatus represents overview question status
 */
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
