/*
 * The two states an answer can have: REQUIRED or SUBMITTED.
 */
package co.fentetia.atlas.loans.core.survey.domain.model

enum class AnswerStatus {
  REQUIRED,
  SUBMITTED
}
