/*
 * Confirms a draw for the account in the navigation key and reacts to the result. On success it
 * clears the loading flag of a loaded state and emits navigation to the terms. On error it clears
 * the flag the same way and emits an actionable error carrying the request's throwable.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.flow.update

internal suspend fun LendingInstallmentsViewModelImpl.requestDrawSuspend(
    data: DrawConfirmation,
) {
    // The account comes from the navigation key, not from the confirmation data.
    val accountId = navKey.account.accountId
    val result =
        confirmDrawUseCase.confirmDraw(
            accountId = accountId,
            drawAmount = data.amount,
            selectedDate = data.selectedDate,
            cycleCount = data.cycleCount,
            cadence = data.cadence,
        )

    // Both branches clear loading before emitting an effect, and states other than Loaded pass
    // through unchanged.
    when (result) {
        is RequestResult.Success -> {
            uiStateFlowMutable.update { current ->
                if (current is LendingInstallmentsViewModel.UiState.Loaded) {
                    current.copyWithLoading(false)
                } else {
                    current
                }
            }
            effectsFlow.emit(LendingInstallmentsViewModel.UiEffect.NavigateToTerms)
        }

        is RequestResult.Error -> {
            uiStateFlowMutable.update { current ->
                if (current is LendingInstallmentsViewModel.UiState.Loaded) {
                    current.copyWithLoading(false)
                } else {
                    current
                }
            }
            // Retrying repeats the same draw request.
            effectsFlow.emit(
                LendingInstallmentsViewModel.UiEffect.ShowActionableError(
                    error = result.throwable,
                    reloadAction = { requestDraw(data) },
                ),
            )
        }
    }
}
