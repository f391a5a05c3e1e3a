/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package co.fentetia.atlas.survey

interface AnswersValidationListener {
}
