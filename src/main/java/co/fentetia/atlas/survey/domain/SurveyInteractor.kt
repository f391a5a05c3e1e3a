package co.fentetia.atlas.survey.domain

/**
 * Declares no members, so nothing can be called through this type alone.
 */
interface SurveyInteractor
