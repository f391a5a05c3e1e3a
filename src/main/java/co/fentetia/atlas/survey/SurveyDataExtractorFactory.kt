/*
 * Declares an interface with no members; SurveyDataExtractorFactoryImpl implements it.
 */
package co.fentetia.atlas.survey

interface SurveyDataExtractorFactory {
}
