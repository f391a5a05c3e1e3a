/*
 * Declares an empty internal interface with no members.
 */
package co.fentetia.atlas.survey.data

internal interface DefaultAnswersProviderModule {
}
