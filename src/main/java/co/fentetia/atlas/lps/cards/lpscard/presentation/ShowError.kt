/*
 * Emits a ShowError effect carrying the error and its reload action on eventFlow.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

internal suspend fun LpsCardViewModelImpl.showError(error: Throwable, reloadAction: () -> Unit) {
    eventFlow.emit(LpsCardViewModel.Effect.ShowError(error, reloadAction))
}
