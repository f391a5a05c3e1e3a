package co.fentetia.legacy.survey.common.domain

import co.fentetia.legacy.survey.common.domain.model.Survey
import m.b.y

/**
 * SurveyInteractor reads the survey only through this, passing the result on unchanged.
 */
interface SurveyRepository {

    /**
     * Returns the survey.
     *
     * @return The survey.
     */
    fun getSurvey(): y<Survey>
}
