/*
 * Declares a contract with no members; LogSurveySectionIfNeededUseCaseImpl is bound to it.
 */
package co.fentetia.atlas.survey.domain.usecase

interface LogSurveySectionIfNeededUseCase
