package co.fentetia.atlas.survey.presentation

private suspend fun SurveyViewModelImpl.onViewPausedCoroutine() {
    // With no page loaded, there are no answers to save on pause.
    val page = currentPage.value ?: return
    surveyDataSourceLocal.insertAnswers(page)
}
