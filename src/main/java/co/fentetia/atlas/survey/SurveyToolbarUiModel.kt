/*
 * Carries a menu resource id for the survey toolbar as value-equal data.
 */
package co.fentetia.atlas.survey

data class SurveyToolbarUiModel(val menuResId: Int) {}
