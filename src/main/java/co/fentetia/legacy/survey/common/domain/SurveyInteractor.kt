/*
 * Passes survey requests straight to the injected repository, adding no mapping, caching or error
 * handling of its own.
 */
package co.fentetia.legacy.survey.common.domain

import co.fentetia.legacy.survey.common.domain.model.Survey
import javax.inject.Inject
import m.b.y

class SurveyInteractor @Inject constructor(
    private val surveyRepository: SurveyRepository
) {

    fun getSurvey(): y<Survey> {
        return surveyRepository.getSurvey()
    }
}
