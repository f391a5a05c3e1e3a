/*
 * Pass or fail outcome of checking one survey question's answer.
 */
package co.fentetia.legacy.survey.androidviewbuilders.validation

public enum class QuestionValidationResult {
    VALID, INVALID
}
