package co.fentetia.atlas.survey.domain

/**
 * Declares no members, so its behaviour rests entirely on the implementing class.
 */
interface SurveyRepo
