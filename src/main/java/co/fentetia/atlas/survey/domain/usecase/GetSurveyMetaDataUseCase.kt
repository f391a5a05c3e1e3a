/*
 * Declares a contract with no members; GetSurveyMetaDataUseCaseImpl is bound to it.
 */
package co.fentetia.atlas.survey.domain.usecase

interface GetSurveyMetaDataUseCase
