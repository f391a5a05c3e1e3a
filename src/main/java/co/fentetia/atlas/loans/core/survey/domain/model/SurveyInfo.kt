package co.fentetia.atlas.loans.core.survey.domain.model

import co.fentetia.atlas.loans.core.survey.data.model.SurveyMetaData

/**
 * Comprehensive model representing all information related to a survey.
 *
 * @property surveyMetaData Metadata about the survey.
 * @property surveyPage A list of [BasePage] objects representing each page in the survey.
 * @property pageTypeUiFormats A string representing the UI formats associated with different page types.
 */
data class SurveyInfo(
  val surveyMetaData: SurveyMetaData,
  val surveyPage: List<BasePage>,
  val pageTypeUiFormats: String?
)
