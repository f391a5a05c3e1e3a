/*
 * Empty interface that SurveyRepositoryAtlasImpl is bound to for injection.
 */
package co.fentetia.atlas.survey.domain

interface SurveyRepositoryAtlas {
}
