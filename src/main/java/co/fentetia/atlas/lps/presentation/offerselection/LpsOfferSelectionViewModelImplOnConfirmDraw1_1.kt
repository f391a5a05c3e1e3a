package co.fentetia.atlas.lps.presentation.offerselection

import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.exceptions.HttpConflictException
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * [scope] is the coroutine scope this body runs in; it is handed to the logger.
 */
internal suspend fun LpsOfferSelectionViewModelImpl.performDraw(
    scope: CoroutineScope,
    state: LpsOfferSelectionViewState,
) {
    viewStateFlow.update { it.copy(isLoading = true) }

    // No credit product id is ever sent from this screen.
    val result = confirmDrawUseCase
        .confirmDraw(
            accountId = lpsAccount.accountId,
            amount = state.selectedAmount,
            dueDate = state.selectedDueDate,
            creditProductId = null,
        )
    if (result is RequestResult.Success) {
        viewStateFlow.update { it.copy(isLoading = false) }

        // Finish is set before LaunchLineSummary is emitted, so observers see the finished state
        // first.
        eventStateFlow.update { LpsOfferSelectionEventState.Finish }
        effectFlow.emit(LpsOfferSelectionViewModel.Effect.LaunchLineSummary)
    } else if (result is RequestResult.Error) {
        val throwable = result.throwable
        analytics.logFailedValidation(
            error = throwable,
            screen = "details",
        )
        viewStateFlow.update { it.copy(isLoading = false) }

        // A conflict sends the user home without a retry, since repeating the same draw would
        // conflict again. Any other error offers a retry through onConfirmDraw.
        when (throwable) {
            is HttpConflictException -> {
                // This is reported as a message with no throwable, not as an error.
                Logger.reportMessage(
                    "Conflict error when confirming draw: likely due to a concurrent " +
                        "draw or user in a different loan state than expected - ${throwable.message}",
                    null,
                    scope,
                )

                effectFlow.emit(LpsOfferSelectionViewModel.Effect.NavigateToHome)
            }

            else -> {
                Logger.error(scope, "Error confirming draw: ${throwable?.message}")
                effectFlow.emit(
                    LpsOfferSelectionViewModel.Effect.ShowActionableError(
                        throwable,
                        OnConfirmDrawReloadAction(receiver = this),
                    ),
                )
            }
        }
    }
}
