package co.fentetia.atlas.lps.presentation.offerselection

/**
 * Used when the loaded account cannot draw; navigates to home.
 */
internal suspend fun LpsOfferSelectionViewModelImpl.emitNavigateToHome() {
    effectFlow.emit(LpsOfferSelectionViewModel.Effect.NavigateToHome)
}
