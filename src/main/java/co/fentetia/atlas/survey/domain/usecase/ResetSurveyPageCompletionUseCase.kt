/*
 * Declares a contract with no members; ResetSurveyPageCompletionUseCaseImpl is bound to it.
 */
package co.fentetia.atlas.survey.domain.usecase

interface ResetSurveyPageCompletionUseCase
