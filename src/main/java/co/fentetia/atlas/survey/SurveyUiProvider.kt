package co.fentetia.atlas.survey

/**
 * Anvil binds SurveyUiProviderImpl to this, and that class needs a SurveyToolBarMode.
 */
interface SurveyUiProvider {
}
