/*
 * Submits the survey through the two-argument overload, passing null and false.
 */
package co.fentetia.atlas.survey.presentation

private suspend fun SurveyViewModelImpl.doSubmitSurvey() = doSubmitSurvey(null, false)
