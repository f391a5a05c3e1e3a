package co.fentetia.atlas.survey.domain.model

/**
 * This holds the state of the [Section], and the [SurveyType] of a survey.
 */
data class Survey(
    val section: Section,
    val surveyType: SurveyType
)
