/*
 * Two checkbox events, for checking and for unchecking a box.
 */
package co.fentetia.atlas.survey.model

enum class SurveyEvent {
    CHECKBOX_CHECKED, CHECKBOX_UNCHECKED
}
