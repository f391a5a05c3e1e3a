package co.fentetia.atlas.survey.presentation

/**
 * Mark as incomplete the target page for going back.
 */
private suspend fun SurveyViewModelImpl.resetTargetPageCompletionStatus() = resetTargetPageCompletionStatus()
