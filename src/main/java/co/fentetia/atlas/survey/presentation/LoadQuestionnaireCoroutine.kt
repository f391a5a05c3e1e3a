/*
 * Shows the first incomplete page from local storage as the current page.
 */
package co.fentetia.atlas.survey.presentation

private suspend fun SurveyViewModelImpl.loadQuestionnaire() {
    currentPage.value = surveyDataSourceLocal.getFirstIncompletePage()
}
