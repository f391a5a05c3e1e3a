/*
 * Declares the operations for reading and changing the survey stored on the device. Every member
 * is a suspend function, so each call needs a coroutine.
 */
package co.fentetia.atlas.survey.data

import co.fentetia.atlas.survey.data.model.PageOverview
import co.fentetia.atlas.survey.data.model.SurveyMetaData
import co.fentetia.atlas.survey.domain.model.DocumentType
import co.fentetia.atlas.survey.domain.model.Option
import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.QuestionPage
import co.fentetia.atlas.survey.domain.model.SurveyInfo
import java.util.SortedMap

/**
 * The survey as stored on the device: its metadata, pages, questions and answers.
 */
interface SurveyDataSourceLocal {
    /**
     * Returns null when no page matches rather than throwing.
     */
    suspend fun getFirstIncompletePage(): QuestionPage?

    suspend fun getFirstIncompleteQuestionnairePage(): QuestionPage?

    suspend fun getPageById(pageId: Int): QuestionPage?

    suspend fun getPageOverviewMap(): SortedMap<Int, PageOverview>

    suspend fun getQuestionById(questionId: Int): Question?

    suspend fun getQuestions(): List<Question>

    suspend fun getQuestionsForPartialSubmission(): List<Question>

    suspend fun getSurveyMetaData(): SurveyMetaData?

    suspend fun saveSurvey(surveyInfo: SurveyInfo)

    suspend fun updateQuestion(question: Question)

    /**
     * questionId is a Long here, while getQuestionById takes an Int.
     */
    suspend fun updateOptions(questionId: Long, options: List<Option>)

    /**
     * pageId is a String here, while getPageById and resetPageCompletion take an Int.
     */
    suspend fun changePageHiddenStatus(pageId: String, isHidden: Boolean)

    suspend fun removeSurvey()

    suspend fun clear()

    suspend fun readReviewQuestions(): List<Question>

    suspend fun resetPageCompletion(pageId: Int)

    suspend fun insertAnswers(questionPage: QuestionPage)

    suspend fun insertAnswersAndMarkPageCompleted(questionPage: QuestionPage)

    /**
     * answer may be null.
     */
    suspend fun saveAnswer(id: Int, answer: String?)

    suspend fun getDocTypeUiFormat(documentValue: String, questionId: Int): DocumentType?
}
