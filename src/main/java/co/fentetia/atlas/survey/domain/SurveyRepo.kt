/*
 * Declares one suspend call that returns a Survey.
 */
package co.fentetia.atlas.survey.domain

import co.fentetia.atlas.survey.domain.model.Survey

interface SurveyRepo {
    suspend fun getSurvey(): Survey
}
