package co.fentetia.atlas.survey.domain.model

import co.fentetia.atlas.survey.data.model.SurveyMetaData

/**
 * @param pageTypeUiFormats  Contains UI customizations for the pages, in their String form.
 */
data class SurveyInfo(
    val surveyMetaData: SurveyMetaData,
    val surveyPage: List<QuestionPage>,
    val pageTypeUiFormats: String?
)
