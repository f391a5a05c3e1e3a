/*
 * Empty interface that SurveyRepositoryImpl is bound to for injection.
 */
package co.fentetia.atlas.survey.domain

interface SurveyRepository {

}
