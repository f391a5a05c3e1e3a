/*
 * The outcome returned by each QuestionValidator.validate call in the survey.
 */
package co.fentetia.atlas.survey.uibuilder.validation

enum class QuestionValidationResult {
    VALID,
    INVALID,
    EMPTY
}
