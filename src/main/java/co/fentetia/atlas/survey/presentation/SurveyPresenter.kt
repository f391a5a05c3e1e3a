package co.fentetia.atlas.survey.presentation

import co.fentetia.atlas.survey.domain.model.BasePage

/** Keeps the answers of the page that a survey screen leaves (no file held it; BaseSurveyActivity calls it). */
interface SurveyPresenter {
    fun savePage(page: BasePage)
}
