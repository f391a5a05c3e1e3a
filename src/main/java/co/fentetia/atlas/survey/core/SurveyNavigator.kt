package co.fentetia.atlas.survey.core

/**
 * Marker interface for Survey module navigation.
 */
interface SurveyNavigator
