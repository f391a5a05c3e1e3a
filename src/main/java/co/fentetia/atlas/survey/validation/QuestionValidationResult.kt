/*
 * Three outcomes a survey question check can report: valid, invalid or empty.
 */
package co.fentetia.atlas.survey.validation

internal enum class QuestionValidationResult { VALID, INVALID, EMPTY }
