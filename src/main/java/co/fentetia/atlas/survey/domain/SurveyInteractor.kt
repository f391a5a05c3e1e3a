package co.fentetia.atlas.survey.domain

import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.SurveyInfo
import io.reactivex.Single

/**
 * Stores a survey's answers and submits the stored survey.
 */
interface SurveyInteractor {
    suspend fun updateQuestion(question: Question)

    suspend fun submitStoredSurvey(surveyId: String, surveyKey: String?)

    suspend fun saveSurvey(surveyId: String)

    suspend fun submitPartialSurvey(sessionId: String?)

    suspend fun validateSurvey(url: String, questions: List<Question>)

    /** The survey at [resourceUrl], fetched from the server and not stored. */
    fun getSurveyInfo(resourceUrl: String): Single<SurveyInfo>
}
