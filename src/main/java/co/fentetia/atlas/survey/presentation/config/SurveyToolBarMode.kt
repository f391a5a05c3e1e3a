/*
 * Lists the toolbar modes held in SurveyUiConfig.surveyToolbarMode; among the presets, only
 * rebrandedConfig selects REBRANDED.
 */
package co.fentetia.atlas.survey.presentation.config

enum class SurveyToolBarMode {
    DEFAULT, REBRANDED
}
