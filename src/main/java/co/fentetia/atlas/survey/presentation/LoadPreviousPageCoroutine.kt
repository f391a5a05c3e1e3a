/*
 * Goes back one page: it stores the current answers, clears the target page's completion, and then
 * loads the first incomplete page.
 */
package co.fentetia.atlas.survey.presentation

import co.fentetia.atlas.survey.domain.model.Question

private suspend fun SurveyViewModelImpl.loadPreviousPage(currentAnswers: List<Question>) {
    prefillAnswers(questions = currentAnswers)
    // Throws IllegalArgumentException when no page is loaded, even though the answers were already
    // prefilled.
    val page = requireNotNull(currentPage.value) { "Current page should not be null when switching to previous page" }
    surveyDataSourceLocal.insertAnswers(page)
    resetTargetPageCompletionStatus()
    currentPage.value = surveyDataSourceLocal.getFirstIncompletePage()
}
