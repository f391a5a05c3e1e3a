package co.fentetia.atlas.lps.presentation.lending.screens.installments

/**
 * Emits [uiEffect] on the effects flow, suspending until it is delivered.
 */
internal suspend fun LendingInstallmentsViewModelImpl.emitEffectNow(
    uiEffect: LendingInstallmentsViewModel.UiEffect,
) {
    // Suspends the calling coroutine instead of returning at once if the flow cannot take the
    // effect yet.
    effectsFlow.emit(uiEffect)
}
