/*
 * Declares a contract with no members; ClearAnswerForQuestionUseCaseImpl is bound to it.
 */
package co.fentetia.atlas.survey.domain.usecase

interface ClearAnswerForQuestionUseCase
