package co.fentetia.atlas.lps.domain.usecase

/**
 * Declares no members; the implementation adds invoke(surveyUri).
 */
interface FetchLpsPurposeSurveyUseCase
