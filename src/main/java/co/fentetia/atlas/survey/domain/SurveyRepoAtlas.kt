/*
 * Declares the suspend operations that survey code calls on the repository, plus a lookup from a
 * zipcode to a ZipcodeLocation.
 */
package co.fentetia.atlas.survey.domain

import co.fentetia.atlas.survey.domain.model.Question
import co.fentetia.atlas.survey.domain.model.ZipcodeLocation

/**
 * Fetches, stores, validates and submits surveys against the server.
 */
interface SurveyRepoAtlas {
    suspend fun getAndSaveSurvey(loanId: String)

    suspend fun getZipcodeLocation(zipcode: String): ZipcodeLocation

    suspend fun submitPartialSurvey(sessionId: String?)

    suspend fun submitSurvey(surveyId: String?, url: String)

    /**
     * keepOpenOnSubmission is nullable, and SurveyInteractorImpl passes null.
     */
    suspend fun validateSurvey(url: String, questions: List<Question>, keepOpenOnSubmission: Boolean?)
}
