/*
 * Declares SurveyValidationMapper as an interface with no members of its own.
 */
package co.fentetia.atlas.survey.domain

interface SurveyValidationMapper
