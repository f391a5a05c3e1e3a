package co.fentetia.atlas.survey.data

import co.fentetia.atlas.survey.data.model.SurveyMetaData
import co.fentetia.atlas.survey.domain.model.BasePage

/**
 * The stored survey as a survey screen reads it page by page (no file held it; written from
 * BaseSurveyActivity's calls).
 */
interface SurveyDataSource {
    fun getSurveyMetaData(): SurveyMetaData?

    /** The first page still to answer; a page without questions once all are answered. */
    fun getCurrentPage(): BasePage

    /** Keeps the page's answers and marks the page answered. */
    fun saveAnswers(page: BasePage)
}
