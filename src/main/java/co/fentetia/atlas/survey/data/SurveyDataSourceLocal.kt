package co.fentetia.atlas.survey.data

/**
 * Declares no members, so implementers get no required operations.
 */
interface SurveyDataSourceLocal
