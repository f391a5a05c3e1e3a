package co.fentetia.atlas.survey.config

/**
 * Configuration object for survey questions.
 */
data class SurveyQuestionsConfig(
    val shouldUseDropdownCityPicker: Boolean,
)
