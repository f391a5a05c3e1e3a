/*
 * Two possible states for an answer: required or already submitted.
 */
package co.fentetia.atlas.survey.domain.model

enum class AnswerStatus {
    REQUIRED, SUBMITTED
}
