package co.fentetia.atlas.survey.analytics

/**
 * Has no members, so an implementation need supply no methods.
 */
interface SurveyAmplitudeAnalyticsV2Factory {
}
