/*
 * Carries survey progress, the question lists and survey metadata as one Serializable value. Only
 * nextQuestionToAnswer can be reassigned while the survey advances.
 */
package co.fentetia.kyconboarding.usecases

import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.SurveyInfo
import java.io.Serializable
import survey.QuestionToAnswer

data class SurveyStatus (
    var nextQuestionToAnswer: QuestionToAnswer,
    val questions: List<Any>,
    val surveyInfo: SurveyInfo,
    val questionsFromServer: List<Question>,
) : Serializable
