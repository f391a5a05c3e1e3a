/*
 * Sends a UI effect through the view model's effect channel, suspending until it is accepted.
 */
package co.fentetia.atlas.survey.presentation

private suspend fun SurveyViewModelImpl.emitEffectCoroutine(
    uiEffect: SurveyViewModel.UiEffect
) {
    effectChannel.send(uiEffect)
}
